// Stand-in for Fragmentation (me.yokeyword.fragmentation), which no registry serves: the base
// Activity the supplier screens extend. The app uses none of its fragment-stack members, so it is
// an androidx AppCompatActivity.
package me.yokeyword.fragmentation;

import androidx.appcompat.app.AppCompatActivity;

public class SupportActivity extends AppCompatActivity {
}
