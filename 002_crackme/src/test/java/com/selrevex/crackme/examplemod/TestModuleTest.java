/*
 * Checks three things: LoginUtil.login throws ArrayIndexOutOfBoundsException, and TestModule.link,
 * given a lookup, a name, a MethodType and an int selector, either returns a CallSite or throws
 * NoSuchMethodException.
 */
package com.selrevex.crackme.examplemod;

import com.selrevex.crackme.utils.LoginUtil;
import org.junit.Test;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class TestModuleTest {

    /**
     * The (Object, Object) to boolean call shape that both link tests pass in.
     */
    private static final MethodType OBJECT_PAIR_BOOLEAN = MethodType.methodType(boolean.class, Object.class, Object.class);

    // 002's login links its strings to its own decode, which stops on the blank encoded table
    @Test(expected = ArrayIndexOutOfBoundsException.class)
    public void hiddenLoginStopsInItsOwnDecode() {
        LoginUtil.login("name", "code");
    }

    @Test
    public void virtualPairCallComparesWithEquals() throws Throwable {
        CallSite site = (CallSite) TestModule.link(MethodHandles.lookup(), "", OBJECT_PAIR_BOOLEAN, 0xDEADBEEF, "");
        // A new String with equal content but a different identity gives true, so the linked
        // target compares with equals rather than ==; a difference in case gives false.
        assertTrue((boolean) site.getTarget().invokeExact((Object) new String("hello"), (Object) "hello"));
        assertFalse((boolean) site.getTarget().invokeExact((Object) "hello", (Object) "Hello"));
    }

    @Test(expected = NoSuchMethodException.class)
    public void staticCallOfUnknownTypeDoesNotLink() throws Throwable {
        // With this selector, link must throw instead of returning a site.
        TestModule.link(MethodHandles.lookup(), "", OBJECT_PAIR_BOOLEAN, 0xCAFEBABE, "");
    }
}
