/*
 * Holds a FileService value, either set directly or filled in later through patch when an object
 * is unmarshalled.
 */
package com.normetix.file.component;

public final class FileServiceHolder extends Ice.ObjectHolderBase<FileService>
{
    public
    FileServiceHolder()
    {
    }

    public
    FileServiceHolder(FileService value)
    {
        this.value = value;
    }

    public void
    patch(Ice.Object v)
    {
        // Null is accepted; any other non-FileService object raises an exception that names the
        // expected type().
        if(v == null || v instanceof FileService)
        {
            value = (FileService)v;
        }
        else
        {
            IceInternal.Ex.throwUOE(type(), v);
        }
    }

    public String
    type()
    {
        return _FileServiceDisp.ice_staticId();
    }
}
