package com.normetix.file.component;

/**
 * Operations for FileService.
 **/
public interface _FileServiceOperationsNC
{
    /**
     * Dispatches the named method.
     * 
     * @param action
     *            name of the method to call.
     * @param params
     *            parameter string for the method.
     * @return the method's result.
     **/
    String rpc(String action, String params);
}
