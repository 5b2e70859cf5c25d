/*
 * Servant-side FileService type that joins both operation interfaces and carries its Ice type id.
 */
package com.normetix.file.component;

public interface FileService extends Ice.Object, _FileServiceOperations, _FileServiceOperationsNC
{
    public final static String ice_staticId = "::com::normetix::file::component::FileService";
	public final static long serialVersionUID = -1844426163L;
}
