/*
 * Base class for typed asynchronous rpc callbacks; on completion it hands the result to
 * FileServicePrxHelper.__rpc_completed, which decodes it.
 */
package com.normetix.file.component;

public abstract class Callback_FileService_rpc extends IceInternal.TwowayCallback implements Ice.TwowayCallbackArg1<java.lang.String>
{
    public final void __completed(Ice.AsyncResult __result)
    {
        FileServicePrxHelper.__rpc_completed(this, __result);
    }
}
