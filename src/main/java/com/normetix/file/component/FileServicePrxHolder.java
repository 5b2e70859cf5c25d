/*
 * Mutable box for a FileServicePrx, used where a proxy must be passed by reference.
 */
package com.normetix.file.component;

/**
 * Holder for a FileServicePrx value.
 **/
public final class FileServicePrxHolder
{
    public
    FileServicePrxHolder()
    {
    }

    public
    FileServicePrxHolder(FileServicePrx value)
    {
        this.value = value;
    }
    
    public FileServicePrx value;
}
