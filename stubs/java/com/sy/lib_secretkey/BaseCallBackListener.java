// Stand-in for the com.sy.lib_secretkey key-service library (not served): the callback it answers on.
package com.sy.lib_secretkey;

public interface BaseCallBackListener<T> {
    void onSuccess(T t);

    void onFailed(String s);

    void onHandlerStart();
}
