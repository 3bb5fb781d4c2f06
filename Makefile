JDK = $(dir $(realpath $(shell which javac)))../include

test:
	javac -d target src/*/java/*/*/*/*/*.java
	g++ -shared -fPIC -I$(JDK) -I$(JDK)/linux -o target/libRCPBridge.so stubs/rcp.cpp
	ln -sf libRCPBridge.so target/libRCPXmlGen.so
	BO_HOME=$(CURDIR)/src/test/resources LD_LIBRARY_PATH=target java -cp target com.bo.RCPLibs.jni.RCPLibsTest
