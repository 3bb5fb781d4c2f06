/*
 * Runs the JNI bridge and XML generator end to end without a test framework: check compares the
 * deepToString of the given values against an expected string, and error turns an RCPLibsException
 * into its message. Main calls Initialize on a bad folder and then on test resources, queries and
 * generates XML, then shuts both objects down and confirms that later calls fail.
 */
package com.bo.RCPLibs.jni;

import java.nio.file.*;
import java.util.Arrays;

public class RCPLibsTest {
    static void check(String want, Object... got) {
        // deepToString expands nested arrays, so "[a, b]" inside want matches a returned array;
        // the assertion message shows the actual text.
        if (!Arrays.deepToString(got).equals(want)) throw new AssertionError(Arrays.deepToString(got));
    }

    static String error(Runnable job) {
        try {
            job.run();
        } catch (RCPLibsException e) {
            return e.GetMessage();
        }
        // An empty result means no exception, so any check expecting a message then fails.
        return "";
    }

    public static void main(String[] args) throws Exception {
        var bridge = new RCPBridgeJNI();
        check("[true, not initialized]", error(() -> bridge.Initialize("none", "", "", "")).contains("none"), error(bridge::GetDomains));
        bridge.Initialize("src/test/resources", "", "", "");
        check("[true, [a, b], [a, b], [7], [c], <RO folder=\"1\"><doc>a</doc><doc>b</doc></RO>]", bridge.IsInitialized(), bridge.GetDomains(), bridge.GetDocuments(1), bridge.GetCategories(), bridge.GetCategoryDocs(7), bridge.GenerateRO(1));
        // The expected key path for index 1 is built from the BO_HOME environment variable.
        check("[[XI], [k], [" + System.getenv("BO_HOME") + "/keys/k]]", bridge.GetBOClassicVersions(), bridge.GetBOMainKeys(0), bridge.GetBOMainKeys(1));

        var gen = new RCPXmlGenJni();
        gen.Initiate("src/test/resources", "", "", "");
        gen.GenerateRSXml("target", "1", "b", true);
        gen.Terminate();
        bridge.Release();
        // Generation after Terminate is expected to report "not initialized", and IsInitialized to
        // be false after Release.
        check("[<RS folder=\"1\" file=\"b\" rptId=\"1\"/>\n, not initialized, false]", Files.readString(Path.of("target/b.xml")), error(() -> gen.GenerateRSXml("", "", "", true)), bridge.IsInitialized());
    }
}
