// Stand-in for jsbridge (com.github.lzyzsd.jsbridge), which no registry serves: answers a page's
// call.
package com.github.lzyzsd.jsbridge;

public interface CallBackFunction {
    void onCallBack(String data);
}
