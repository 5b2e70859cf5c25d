/*
 * Client proxy interface for the single rpc operation, which sends an action name and a parameter
 * string and returns a string. Each call has a blocking form and begin_ forms that start the
 * request and return an Ice.AsyncResult; end_rpc then waits for that result and decodes the reply.
 * The overloads differ only in whether a request context map is passed and in how completion is
 * reported.
 */
package com.normetix.file.component;

import IceInternal.Functional_BoolCallback;
import IceInternal.Functional_GenericCallback1;

public interface FileServicePrx extends Ice.ObjectPrx
{
    public String rpc(String action, String params);

    /**
     * __ctx is sent as the request context for this one call.
     */
    public String rpc(String action, String params, java.util.Map<String, String> __ctx);

    public Ice.AsyncResult begin_rpc(String action, String params);

    public Ice.AsyncResult begin_rpc(String action, String params, java.util.Map<String, String> __ctx);

    public Ice.AsyncResult begin_rpc(String action, String params, Ice.Callback __cb);

    public Ice.AsyncResult begin_rpc(String action, String params, java.util.Map<String, String> __ctx, Ice.Callback __cb);

    /**
     * Callback_FileService_rpc receives the decoded string or the failure when the reply arrives.
     */
    public Ice.AsyncResult begin_rpc(String action, String params, Callback_FileService_rpc __cb);

    public Ice.AsyncResult begin_rpc(String action, String params, java.util.Map<String, String> __ctx, Callback_FileService_rpc __cb);

    public Ice.AsyncResult begin_rpc(String action, String params, Functional_GenericCallback1<String> __responseCb, Functional_GenericCallback1<Ice.Exception> __exceptionCb);

    /**
     * __sentCb is also told when the request has been sent.
     */
    public Ice.AsyncResult begin_rpc(String action, String params, Functional_GenericCallback1<String> __responseCb, Functional_GenericCallback1<Ice.Exception> __exceptionCb, Functional_BoolCallback __sentCb);

    public Ice.AsyncResult begin_rpc(String action, String params, java.util.Map<String, String> __ctx, Functional_GenericCallback1<String> __responseCb, Functional_GenericCallback1<Ice.Exception> __exceptionCb);

    public Ice.AsyncResult begin_rpc(String action, String params, java.util.Map<String, String> __ctx, Functional_GenericCallback1<String> __responseCb, Functional_GenericCallback1<Ice.Exception> __exceptionCb, Functional_BoolCallback __sentCb);

    /**
     * Accepts only a result returned by begin_rpc on this same proxy, and blocks until the reply
     * arrives.
     */
    public String end_rpc(Ice.AsyncResult __result);
}
