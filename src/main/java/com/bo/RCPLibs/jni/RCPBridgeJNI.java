/*
 * Declares the Java side of a native bridge whose methods are implemented in the RCPBridge
 * library, which the static block loads when the class is first initialized, so a missing library
 * fails before any method runs.
 */
package com.bo.RCPLibs.jni;

public class RCPBridgeJNI {

    public native void Initialize(String server, String username, String password, String authentication) throws RCPLibsException;
    public native boolean IsInitialized();
    public native String[] GetDomains() throws RCPLibsException;
    public native String[] GetDocuments(long folderID) throws RCPLibsException;
    public native String GenerateRO(long folderID) throws RCPLibsException;
    public native String[] GetCategories() throws RCPLibsException;
    public native String[] GetCategoryDocs(long categoryID) throws RCPLibsException;
    public native void Release() throws RCPLibsException;
    
    public native String[] GetBOClassicVersions();
    public native String[] GetBOMainKeys(int entireSetOrNameOnly) throws RCPLibsException;

    static {
        System.loadLibrary("RCPBridge"); // loads the RCPBridge native library
        // Uses print without a newline, so the next console output continues on the same line.
        System.out.print("RCPBridge DLL loaded");
    }
}
