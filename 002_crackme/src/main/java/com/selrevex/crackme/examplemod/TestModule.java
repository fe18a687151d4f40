/*
 * Acts as a bootstrap method for invokedynamic call sites. It binds each site to a fixed method
 * chosen by the site's kind constant and its method type. link takes the lookup, name, type and
 * two constants, picks a MethodHandle, and wraps it in a ConstantCallSite so the site stays bound
 * after its first linking. No state is shared between calls.
 */
package com.selrevex.crackme.examplemod;

import com.selrevex.crackme.RealGui;

import javax.swing.JOptionPane;
import java.awt.Component;
import java.lang.invoke.ConstantCallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public class TestModule {

    /**
     * Writes one fixed line to standard output and keeps no state.
     */
    public static void run() {
        System.out.println("Done!");
    }

    /**
     * Links a call site: the kind 0xCAFEBABE a static call, 0xDEADBEEF a virtual call on the first argument,
     * with the target picked by the call site's type; the name and the last argument are not read.
     */
    public static Object link(Object caller, Object name, Object type, Object kind, Object unused) throws ReflectiveOperationException {
        MethodHandles.Lookup lookup = (MethodHandles.Lookup) caller;
        MethodType siteType = (MethodType) type;
        MethodHandle target;
        // The cast unboxes an Integer, and any kind other than 0xCAFEBABE, not only 0xDEADBEEF,
        // takes the virtual branch.
        if ((int) kind == 0xCAFEBABE) {
            if (siteType.equals(MethodType.methodType(void.class))) {
                target = lookup.findStatic(TestModule.class, "run", siteType);
            } else if (siteType.equals(MethodType.methodType(String.class, int.class, int.class))) {
                // This is resolved in the caller's own class, so that class must declare a static
                // decode(int, int) returning String.
                target = lookup.findStatic(lookup.lookupClass(), "decode", siteType);
            } else if (siteType.equals(MethodType.methodType(void.class, Component.class, Object.class))) {
                target = lookup.findStatic(JOptionPane.class, "showMessageDialog", siteType);
            } else {
                // This is the fallback for every other static shape, and a type RealGui.hello
                // lacks makes findStatic throw NoSuchMethodException.
                target = lookup.findStatic(RealGui.class, "hello", siteType);
            }
        } else {
            // The first parameter is the receiver, so a site typed (String)char[] is looked up as
            // ()char[].
            MethodType callType = siteType.dropParameterTypes(0, 1);
            if (callType.equals(MethodType.methodType(char[].class))) {
                target = lookup.findVirtual(String.class, "toCharArray", callType);
            } else if (callType.equals(MethodType.methodType(String.class))) {
                target = lookup.findVirtual(String.class, "intern", callType);
            } else if (callType.equals(MethodType.methodType(boolean.class, Object.class))) {
                target = lookup.findVirtual(Object.class, "equals", callType);
            } else if (callType.equals(MethodType.methodType(void.class, boolean.class))) {
                target = lookup.findVirtual(Component.class, "setVisible", callType);
            } else {
                target = lookup.findVirtual(Throwable.class, "printStackTrace", callType);
            }
        }
        // asType adapts the found handle to the exact site type, for example narrowing the Object
        // receiver of equals to the site's declared receiver type.
        return new ConstantCallSite(target.asType(siteType));
    }

}
