/*
 * The code is kept as text, so setCode turns a numeric code into its decimal string and isSuccess
 * compares strings.
 */
package com.cyradex.autoparts.beans;

import com.cyradex.autoparts.network.NetRespCodeEnum;

/**
 * The server's reply: a code, a message and the data. The request went through when the code is
 * NetRespCodeEnum.CODE_SUCCESS.
 */
public class BaseBean<T> {
    private String code;
    private String message;
    private T data;

    public BaseBean() {
    }

    /**
     * Builds a reply by hand with no data; the message comes first, then the code.
     */
    public BaseBean(String message, String code) {
        this.message = message;
        this.code = code;
    }

    public boolean isSuccess() {
        // Calling equals on the enum's value means a null code counts as a failure, not a crash.
        return NetRespCodeEnum.CODE_SUCCESS.getValue().equals(code);
    }

    public String getCode() {
        return code;
    }

    public void setCode(int code) {
        // For example, setCode(0) stores "0".
        this.code = String.valueOf(code);
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "BaseBean{code='" + code + "', message='" + message + "', data=" + data + '}';
    }
}
