/*
 * Sends and loads order reviews over the network, each call picking one of two comment API
 * endpoints by the isGarage flag. Both calls run on the RxJava io scheduler and deliver to the
 * caller's consumers on the Android main thread. Each kind of call owns one Disposable. Starting
 * post again disposes only the previous post, and request disposes only the previous request, so a
 * submission and a load can run side by side. Callers should use unsubscribe and unsubscribe2 to
 * stop late callbacks.
 */
package com.cyradex.autoparts.model;

import com.google.gson.JsonObject;
import com.orhanobut.logger.Logger;
import com.cyradex.autoparts.beans.BaseBean;
import com.cyradex.autoparts.beans.order.CommentBean;
import com.cyradex.autoparts.network.NetWork;
import com.cyradex.autoparts.other.RequestBodyFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class CommentModel {
    /**
     * Handle of the latest post call; replaced on every post.
     */
    private Disposable mDisposable;
    /**
     * Handle of the latest request call, kept apart from mDisposable so that loading a review does
     * not cancel a pending submission.
     */
    private Disposable mDisposable2;

    public CommentModel() {
    }

    public void post(String orderId,
                     String memo,
                     int partQualityGrade,
                     int logisticGrade,
                     int afterSaleGrade,
                     boolean isGarage,
                     Consumer<BaseBean> success,
                     Consumer<Throwable> error) {
        // Disposing first means only the newest submission can reach success or error; an earlier
        // one still in flight is dropped.
        unsubscribe();

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("orderId", orderId);
        // The three grades are sent as strings through concatenation, so a grade of 5 goes out as
        // "5" rather than as a JSON number.
        jsonObject.addProperty("partQualityGrade", partQualityGrade + "");
        jsonObject.addProperty("logisticGrade", logisticGrade + "");
        jsonObject.addProperty("afterSaleGrade", afterSaleGrade + "");
        jsonObject.addProperty("remark", memo);

        Logger.e("星星：" + jsonObject.toString());
        // true selects post and false selects postLiPei; both receive the same JSON body.
        mDisposable = isGarage ?
                NetWork.getCommentApi().post(RequestBodyFactory.create(jsonObject)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(success, error) :
                NetWork.getCommentApi().postLiPei(RequestBodyFactory.create(jsonObject)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(success, error);
    }

    public void unsubscribe() {
        // Skipped while the handle is null before the first call, and skipped once it is already
        // disposed, so calling this early or repeatedly does nothing.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }

    public void request(String orderId,
                        boolean isGarage,
                        Consumer<BaseBean<CommentBean>> success,
                        Consumer<Throwable> error) {
        unsubscribe2();
        mDisposable2 =
                isGarage ?
                        NetWork.getCommentApi().request(orderId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(success, error) :
                        NetWork.getCommentApi().requestLiPei(orderId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(success, error);
    }

    public void unsubscribe2() {
        if (mDisposable2 != null && !mDisposable2.isDisposed()) {
            mDisposable2.dispose();
        }
    }
}
