// Stand-in for RatioImageView (mrxxy.github.ratioimageview), which no registry serves: the app
// only names the type of its home logo, so it is a plain androidx ImageView.
package mrxxy.github.ratioimageview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class RatioImageView extends AppCompatImageView {
    public RatioImageView(Context context) {
        super(context);
    }

    public RatioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
