// Stand-in for jsbridge (com.github.lzyzsd.jsbridge), which no registry serves: handles one named
// call from the page's JavaScript.
package com.github.lzyzsd.jsbridge;

public interface BridgeHandler {
    void handler(String data, CallBackFunction function);
}
