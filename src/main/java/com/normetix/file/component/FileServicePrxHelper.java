/*
 * Implements the FileService client proxy on top of Ice's proxy base. Every rpc overload, blocking
 * or asynchronous, funnels into one private begin_rpc that marshals the two strings and invokes
 * the request; the blocking form calls end_rpc on that result at once. Each callback style is
 * adapted to a common callback base whose completion runs __rpc_completed, which calls end_rpc and
 * passes either the string or the exception to the callback. Static helpers narrow generic proxies
 * and read or write this proxy type on a stream.
 */
package com.normetix.file.component;

import IceInternal.Functional_BoolCallback;
import IceInternal.Functional_GenericCallback1;
import IceInternal.Functional_TwowayCallbackArg1;

/**
 * Provides a type-specific helper for narrowing proxies.
 **/
public final class FileServicePrxHelper extends Ice.ObjectPrxHelperBase implements FileServicePrx
{
    public String
    rpc(String action, String params)
    {
        // false records that the caller supplied no context of its own.
        return rpc(action, params, null, false);
    }

    public String
    rpc(String action, String params, java.util.Map<String, String> __ctx)
    {
        // true marks __ctx as explicitly supplied, even when it is null.
        return rpc(action, params, __ctx, true);
    }

    private String
    rpc(String action, String params, java.util.Map<String, String> __ctx, boolean __explicitCtx)
    {
        // The operation returns a value, so the proxy must be twoway before the call starts.
        __checkTwowayOnly(__rpc_name);
        // true makes the invocation synchronous and no callback is attached; end_rpc then waits
        // for the reply.
        return end_rpc(begin_rpc(action, params, __ctx, __explicitCtx, true, null));
    }

    public Ice.AsyncResult
    begin_rpc(String action, String params)
    {
        return begin_rpc(action, params, null, false, false, null);
    }

    public Ice.AsyncResult
    begin_rpc(String action, String params, java.util.Map<String, String> __ctx)
    {
        return begin_rpc(action, params, __ctx, true, false, null);
    }

    public Ice.AsyncResult
    begin_rpc(String action, String params, Ice.Callback __cb)
    {
        return begin_rpc(action, params, null, false, false, __cb);
    }

    public Ice.AsyncResult
    begin_rpc(String action, String params, java.util.Map<String, String> __ctx, Ice.Callback __cb)
    {
        return begin_rpc(action, params, __ctx, true, false, __cb);
    }

    public Ice.AsyncResult
    begin_rpc(String action, String params, Callback_FileService_rpc __cb)
    {
        // Typed callbacks already extend the callback base, so they pass straight through.
        return begin_rpc(action, params, null, false, false, __cb);
    }

    public Ice.AsyncResult
    begin_rpc(String action, String params, java.util.Map<String, String> __ctx, Callback_FileService_rpc __cb)
    {
        return begin_rpc(action, params, __ctx, true, false, __cb);
    }

    public Ice.AsyncResult
    begin_rpc(String action, String params, Functional_GenericCallback1<String> __responseCb, Functional_GenericCallback1<Ice.Exception> __exceptionCb)
    {
        return begin_rpc(action, params, null, false, false, __responseCb, __exceptionCb, null);
    }

    public Ice.AsyncResult
    begin_rpc(String action, String params, Functional_GenericCallback1<String> __responseCb, Functional_GenericCallback1<Ice.Exception> __exceptionCb, Functional_BoolCallback __sentCb)
    {
        return begin_rpc(action, params, null, false, false, __responseCb, __exceptionCb, __sentCb);
    }

    public Ice.AsyncResult
    begin_rpc(String action, String params, java.util.Map<String, String> __ctx, Functional_GenericCallback1<String> __responseCb, Functional_GenericCallback1<Ice.Exception> __exceptionCb)
    {
        return begin_rpc(action, params, __ctx, true, false, __responseCb, __exceptionCb, null);
    }

    public Ice.AsyncResult
    begin_rpc(String action, String params, java.util.Map<String, String> __ctx, Functional_GenericCallback1<String> __responseCb, Functional_GenericCallback1<Ice.Exception> __exceptionCb, Functional_BoolCallback __sentCb)
    {
        return begin_rpc(action, params, __ctx, true, false, __responseCb, __exceptionCb, __sentCb);
    }

    private Ice.AsyncResult begin_rpc(String action, String params, java.util.Map<String, String> __ctx, boolean __explicitCtx, boolean __synchronous, Functional_GenericCallback1<String> __responseCb, Functional_GenericCallback1<Ice.Exception> __exceptionCb, Functional_BoolCallback __sentCb)
    {
        // Wraps the three lambdas in an anonymous twoway callback whose completion decodes the
        // reply the same way Callback_FileService_rpc does.
        return begin_rpc(action, params, __ctx, __explicitCtx, __synchronous, new Functional_TwowayCallbackArg1<String>(__responseCb, __exceptionCb, __sentCb)
            {
                public final void __completed(Ice.AsyncResult __result)
                {
                    FileServicePrxHelper.__rpc_completed(this, __result);
                }
            });
    }

    private Ice.AsyncResult begin_rpc(String action, String params, java.util.Map<String, String> __ctx, boolean __explicitCtx, boolean __synchronous, IceInternal.CallbackBase __cb)
    {
        // Asynchronous calls also need a twoway proxy, because a reply string is expected.
        __checkAsyncTwowayOnly(__rpc_name);
        IceInternal.OutgoingAsync __result = getOutgoingAsync(__rpc_name, __cb);
        try
        {
            // Normal mode marks the operation as neither idempotent nor nonmutating.
            __result.prepare(__rpc_name, Ice.OperationMode.Normal, __ctx, __explicitCtx, __synchronous);
            IceInternal.BasicStream __os = __result.startWriteParams(Ice.FormatType.DefaultFormat);
            // action must be written before params, matching the order in which the server reads
            // them.
            __os.writeString(action);
            __os.writeString(params);
            __result.endWriteParams();
            __result.invoke();
        }
        catch(Ice.Exception __ex)
        {
            // Ice failures are recorded on the result rather than thrown, so they surface from
            // end_rpc or reach the exception callback.
            __result.abort(__ex);
        }
        return __result;
    }

    public String
    end_rpc(Ice.AsyncResult __iresult)
    {
        // Rejects a result that came from another proxy or another operation.
        IceInternal.OutgoingAsync __result = IceInternal.OutgoingAsync.check(__iresult, this, __rpc_name);
        try
        {
            // __wait returns false when the server replied with a user exception; the operation
            // declares none, so any such exception is rethrown wrapped in UnknownUserException.
            if(!__result.__wait())
            {
                try
                {
                    __result.throwUserException();
                }
                catch(Ice.UserException __ex)
                {
                    throw new Ice.UnknownUserException(__ex.ice_name(), __ex);
                }
            }
            // The reply holds exactly one string.
            IceInternal.BasicStream __is = __result.startReadParams();
            String __ret;
            __ret = __is.readString();
            __result.endReadParams();
            return __ret;
        }
        finally
        {
            if(__result != null)
            {
                // Hands the message buffers back for reuse whether decoding succeeded or threw.
                __result.cacheMessageBuffers();
            }
        }
    }

    public static void
    __rpc_completed(Ice.TwowayCallbackArg1<String> __cb, Ice.AsyncResult __result)
    {
        // The result's proxy is the one that issued begin_rpc, so it can finish the call.
        FileServicePrx __proxy = (FileServicePrx)__result.getProxy();
        String __ret = null;
        try
        {
            __ret = __proxy.end_rpc(__result);
        }
        catch(Ice.LocalException __ex)
        {
            __cb.exception(__ex);
            return;
        }
        catch(Ice.SystemException __ex)
        {
            __cb.exception(__ex);
            return;
        }
        __cb.response(__ret);
    }

    public static FileServicePrx
    checkedCast(Ice.ObjectPrx __obj)
    {
        // checkedCast asks the target object whether it supports this type id before narrowing.
        return checkedCastImpl(__obj, ice_staticId(), FileServicePrx.class, FileServicePrxHelper.class);
    }

    public static FileServicePrx
    checkedCast(Ice.ObjectPrx __obj, java.util.Map<String, String> __ctx)
    {
        return checkedCastImpl(__obj, __ctx, ice_staticId(), FileServicePrx.class, FileServicePrxHelper.class);
    }

    public static FileServicePrx
    checkedCast(Ice.ObjectPrx __obj, String __facet)
    {
        return checkedCastImpl(__obj, __facet, ice_staticId(), FileServicePrx.class, FileServicePrxHelper.class);
    }

    public static FileServicePrx
    checkedCast(Ice.ObjectPrx __obj, String __facet, java.util.Map<String, String> __ctx)
    {
        return checkedCastImpl(__obj, __facet, __ctx, ice_staticId(), FileServicePrx.class, FileServicePrxHelper.class);
    }

    public static FileServicePrx
    uncheckedCast(Ice.ObjectPrx __obj)
    {
        // uncheckedCast narrows without contacting the object.
        return uncheckedCastImpl(__obj, FileServicePrx.class, FileServicePrxHelper.class);
    }

    public static FileServicePrx
    uncheckedCast(Ice.ObjectPrx __obj, String __facet)
    {
        return uncheckedCastImpl(__obj, __facet, FileServicePrx.class, FileServicePrxHelper.class);
    }

    private static final String __rpc_name = "rpc";

    /**
     * Type ids of this interface with the base first; index 1 is what ice_staticId returns.
     */
    public static final String[] __ids =
    {
        "::Ice::Object",
        "::com::normetix::file::component::FileService"
    };

    public static final long serialVersionUID = 0L;

    public static String ice_staticId()
    {
        return __ids[1];
    }
    
    public static void
    __write(IceInternal.BasicStream __os, FileServicePrx v)
    {
        __os.writeProxy(v);
    }

    public static FileServicePrx
    __read(IceInternal.BasicStream __is)
    {
        // A null proxy on the wire yields null; otherwise a new helper copies the proxy's state so
        // the caller gets a typed proxy.
        Ice.ObjectPrx proxy = __is.readProxy();
        if(proxy != null)
        {
            FileServicePrxHelper result = new FileServicePrxHelper();
            result.__copyFrom(proxy);
            return result;
        }
        return null;
    }
}
