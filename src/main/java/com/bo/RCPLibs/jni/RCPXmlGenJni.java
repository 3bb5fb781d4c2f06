/*
 * Wraps a native generator object. The constructor calls CreateInstance and finalize calls
 * DestroyInstance, tying the native instance's lifetime to this Java object's collection. The
 * library loads when the class initializes.
 */
package com.bo.RCPLibs.jni;

public class RCPXmlGenJni {
    long instance;

    static{
        System.loadLibrary("RCPXmlGen");
        System.out.print("RCPXmlGen dll loaded");
    }

    public RCPXmlGenJni(){
        System.out.println("INSIDE CONSTRUCTOR");
        CreateInstance();
        System.out.println("CreateInstance |DONE");
    }

    /**
     * Runs only if the garbage collector finalizes this object, so when the native teardown
     * happens is not predictable.
     */
    protected void finalize() {
        DestroyInstance();
    }

    public native long Initiate(String host, String user, String password, String auth, String cms, String catalog, String rcfPath) throws RCPLibsException;
    public native long Initiate(String host, String user, String password, String auth) throws RCPLibsException;
    public native long GenerateRSXml(String rcfPath, String folder, String file, boolean rptId) throws RCPLibsException;    
    public native void Terminate();

    private native void CreateInstance();
    private native void DestroyInstance();
}
