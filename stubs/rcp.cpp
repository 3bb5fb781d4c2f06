// Stand-in for the RCPBridge and RCPXmlGen libraries and their BusinessObjects server.
#include <jni.h>
#include <filesystem>
#include <fstream>
#include <set>
using namespace std;
using namespace filesystem;
typedef JNIEnv *E;
#define J(T, N, ...) extern "C" T Java_com_bo_RCPLibs_jni_##N(E e, jobject o, ##__VA_ARGS__)
#define CATCH(T) catch (exception &x) { e->ThrowNew(e->FindClass("com/bo/RCPLibs/jni/RCPLibsException"), x.what()); return T(); }
#define L(N, P, ...) J(jobjectArray, RCPBridgeJNI_##N, ##__VA_ARGS__) try { return list(e, names P); } CATCH(jobjectArray)

namespace {
string bridge, gen;

string str(E e, jstring s) {
    const char *c = e->GetStringUTFChars(s, 0);
    string r = c;
    e->ReleaseStringUTFChars(s, c);
    return r;
}

string open(string &session) {
    if (session.empty()) throw runtime_error("not initialized");
    return session;
}

set<string> names(path d, bool full = false) {
    set<string> r;
    for (auto &p : directory_iterator(d)) r.insert(full ? absolute(p) : p.path().filename());
    return r;
}

void start(string &session, string s) {
    names(s);
    session = s;
}

jobjectArray list(E e, set<string> s) {
    jobjectArray a = e->NewObjectArray(s.size(), e->FindClass("java/lang/String"), 0);
    int i = 0;
    for (auto &n : s) e->SetObjectArrayElement(a, i++, e->NewStringUTF(n.c_str()));
    return a;
}
}

J(void, RCPBridgeJNI_Initialize, jstring s) try { start(bridge, str(e, s)); } CATCH(void)
J(jboolean, RCPBridgeJNI_IsInitialized) { return !bridge.empty(); }
J(void, RCPBridgeJNI_Release) { bridge.clear(); }
L(GetDomains, (open(bridge) + "/domains"))
L(GetDocuments, (open(bridge) + "/folders/" + to_string(id)), jlong id)
L(GetCategories, (open(bridge) + "/categories"))
L(GetCategoryDocs, (open(bridge) + "/categories/" + to_string(id)), jlong id)
L(GetBOClassicVersions, (string(getenv("BO_HOME")) + "/versions"))
L(GetBOMainKeys, (string(getenv("BO_HOME")) + "/keys", full), jint full)

J(jstring, RCPBridgeJNI_GenerateRO, jlong id) try {
    string r = "<RO folder=\"" + to_string(id) + "\">";
    for (auto &n : names(open(bridge) + "/folders/" + to_string(id))) r += "<doc>" + n + "</doc>";
    return e->NewStringUTF((r + "</RO>").c_str());
} CATCH(jstring)

J(void, RCPXmlGenJni_CreateInstance) {}
J(void, RCPXmlGenJni_DestroyInstance) {}
J(jlong, RCPXmlGenJni_Initiate, jstring host) try { start(gen, str(e, host)); return 0; } CATCH(jlong)

J(jlong, RCPXmlGenJni_GenerateRSXml, jstring rcfPath, jstring folder, jstring file, jboolean rptId) try {
    string d = str(e, folder), f = str(e, file);
    if (!names(open(gen) + "/folders/" + d).count(f)) throw runtime_error(f);
    ofstream(str(e, rcfPath) + "/" + f + ".xml")
        << "<RS folder=\"" << d << "\" file=\"" << f << "\" rptId=\"" << (int)rptId << "\"/>\n";
    return 0;
} CATCH(jlong)

J(void, RCPXmlGenJni_Terminate) { gen.clear(); }
