package com.normetix.file.component;

/**
 * Operations for FileService.
 **/
public interface _FileServiceOperations
{
    /**
     * Dispatches the named method.
     * 
     * @param action
     *            name of the method to call.
     * @param params
     *            parameter string for the method.
     * @param __current
     *            The Current object for the invocation. 
     * @return the method's result.
     **/
    String rpc(String action, String params, Ice.Current __current);
}
