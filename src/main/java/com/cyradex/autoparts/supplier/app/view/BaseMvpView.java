package com.cyradex.autoparts.supplier.app.view;

/**
 * Views attached to presenters; onRequestFail takes the code first, then the message.
 */
public interface BaseMvpView {
    /**
     * 显示加载对话框。可根据业务需求自行添加
     *
     * @param msg 提示信息
     */
    void showDialogLoading(CharSequence msg);

    /**
     * 隐藏加载对话框。可根据业务需求自行添加
     */
    void hideDialogLoading();

    /**
     * 请求网络失败或其他错误。若onError已在父类处理过，则可以不再继承，可根据业务需求自行添加
     *
     * @param msg  错误信息
     * @param code 错误码
     * @return 是否已经处理，true为已拦截处理，false则仍然回调onError方法
     */
    boolean onRequestFail(String code, String msg);
}
