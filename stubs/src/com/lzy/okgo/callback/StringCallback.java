/* Stand-in for OkGo's StringCallback (com.lzy.okgo.callback), written for this project from its callers: only the members the app calls. */
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;

/** Both methods run on the main thread. */
public abstract class StringCallback {

    /** HTTP 2xx; the body is the response text. */
    public abstract void onSuccess(Response<String> response);

    /** Network failure or a non-2xx answer; message() says which. */
    public void onError(Response<String> response) {
    }
}
