/*
 * A Runnable whose run builds a RealGui and hands it, with a boolean, to a call site linked
 * through TestModule.link. If building or handing off throws an Exception, it goes to a second
 * call site of type (Object)void. The constructor and the end of run branch on constant
 * expressions. One constructor path calls invokeWithInt repeatedly, which links a call site
 * through a static handle on IIiliiiIl. Five cache slots are shared: 0 for the flag site, 1 for
 * the link handle, 2 for the error site, 3 for the int site and 4 for the IIiliiiIl handle. Slots
 * 0 and 2 both resolve slot 1 first.
 */
package com.selrevex.crackme;

import com.selrevex.crackme.examplemod.TestModule;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import unnamed.IIiliiiIl;

public class RealGuiLauncher implements Runnable {

    public RealGuiLauncher() {
        // Control flow is driven by constant expressions
        int state = (int) -618991150555973005L - 14962;
        // The loop can be left only through the innermost return or one of the throws. A nonzero
        // selector just repeats the switch forever.
        while (true) {
            switch ((int) 7568669374207229952L | 0) {
                case 0:
                    switch (state) {
                        case 0:
                            // Throwing null raises a NullPointerException at this point.
                            throw null;
                        case 1:
                            // A shift count of 0 leaves 1 unchanged, so this switch selects case
                            // 1.
                            switch (1 >>> 0 | 1 << -0) {
                                case 0:
                                    throw null;
                                case 1:
                                    switch ((int) 7972738776428477556L ^ 0x274b290a) {
                                        case 659248510:
                                            return;
                                        default:
                                            // This loop has no exit, so invokeWithInt is called
                                            // again and again with the same argument until it
                                            // throws. The argument is worked out in 32-bit int
                                            // arithmetic: each cast of a long keeps only its low
                                            // 32 bits, overflow wraps, and / and % truncate toward
                                            // zero.
                                            while (true) {
                                                invokeWithInt((((((int) 3518000862164460807L + 11451
                                                        | (int) -275209598266448657L & 0x188cedfb
                                                        | (1859330143 >>> 205912324 | 1859330143 << -205912324))
                                                        + ((int) -1542691352L - 20841)
                                                        >>> ((int) -3770503419236694864L | 0x7864d4a9))
                                                        * ((int) -1126547627L - 16723)
                                                        / ((int) 806971129386786572L + 16777)
                                                        * ((int) -5078907455358368176L + 29931)
                                                        / (1641550255 >>> 1691008696 | 1641550255 << -1691008696)
                                                        % ((int) -5373994674258163475L ^ 0x816d084c)
                                                        + ((int) 3330191933088493197L & 0x459c6f9f))
                                                        / ((int) -1491690904L + 5394) ^ (int) -824768273L - 12787)
                                                        * ((int) 788409786268916968L ^ 0xeb34cba1)
                                                        / ((int) -1005893355L - 5744));
                                            }
                                    }
                                default:
                                    throw null;
                            }
                        default:
                            throw null;
                    }
                default:
                    continue;
            }
        }
    }

    @Override
    public void run() {
        // The try covers both creating the GUI and the handoff. Only Exceptions are routed to
        // reportError, so Errors, including any LinkageError from linking, propagate out of run.
        try {
            RealGui gui = new RealGui();

            // Hands the GUI to a call site linked through TestModule's bootstrap method
            show:
            switch ((int) 5886421226569608351L ^ 0x2c9e) {
                case 0:
                    throw null;
                case 1:
                    while (true) {
                        switch ((int) -5868743669460215064L ^ 0x5ae8) {
                            case 0:
                                // The boolean passed along is whether the constant expression is
                                // nonzero.
                                invokeWithFlag(gui, (int) -2715767598615609191L - 16536 != 0);
                                // Breaking to the show label leaves the outer switch, which skips
                                // the throw null in its default branch.
                                break show;
                            default:
                                continue;
                        }
                    }
                default:
                    throw null;
            }

        } catch (Exception e) {
            // If reportError itself fails to link, its error is thrown from inside this catch and
            // escapes run.
            reportError(e);
            return;
        }
        // The pattern x >>> n | x << -n rotates x right by the low five bits of n. Only the
        // matching case reaches the return, and any other value throws a NullPointerException
        // after the GUI was handed off.
        switch (2008835424 >>> 58889764 | 2008835424 << -58889764) {
            case 125552214:
                while (true) {
                    switch ((int) -2329369366887399424L | 0) {
                        case 0:
                            return;
                        default:
                            continue;
                    }
                }
            default:
                throw null;
        }
    }

    /**
     * Uses slot 0 and links with the arguments (lookup, "", (Object,boolean)void, 0xDEADBEEF, "").
     * invokeExact takes its type from the static argument types, so t must stay declared as Object
     * and b as boolean. Changing either would raise WrongMethodTypeException at the call.
     */
    private static void invokeWithFlag(Object t, boolean b) {
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try {
                linked = Linkage.retain(0,
                        Linkage.makeCallSite(testModuleHandle(), MethodHandles.lookup(),
                        "",
                        flagType(), 0xDEADBEEF, ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.retain(0, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(t, b);
        } catch (Throwable e) {
            throw Linkage.rethrow(e);
        }
    }

    /**
     * Uses slot 1 and resolves the static TestModule.link with five Object parameters and an
     * Object return. invokeWithFlag and reportError both rely on this handle, so a failure here
     * stays cached and breaks both.
     */
    private static MethodHandle testModuleHandle() {
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                linked = Linkage.retain(1,
                        MethodHandles.lookup().findStatic(TestModule.class, "link", testModuleType()),
                        null);
            } catch (ReflectiveOperationException e) {
                linked = Linkage.retain(1, null, Linkage.toLinkageError(e));
            } catch (LinkageError e) {
                linked = Linkage.retain(1, null, e);
            }
        }
        return (MethodHandle) linked.get();
    }

    private static MethodType testModuleType() {
        return MethodType.methodType(Object.class, new Class[]{Object.class, Object.class, Object.class, Object.class, Object.class});
    }

    /**
     * This must match both the type that invokeExact uses in invokeWithFlag and the type that
     * makeCallSite checks.
     */
    private static MethodType flagType() {
        return MethodType.methodType(void.class, new Class[]{Object.class, boolean.class});
    }

    /**
     * Uses slot 2 and is linked through the same bootstrap handle as invokeWithFlag, with the type
     * (Object)void. The caught exception is passed as an Object.
     */
    private static void reportError(Object error) {
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage.retain(2,
                        Linkage.makeCallSite(testModuleHandle(), MethodHandles.lookup(),
                        "",
                        objectVoidType(), 0xDEADBEEF, ""),
                        null);
            } catch (LinkageError e) {
                linked = Linkage.retain(2, null, e);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(error);
        } catch (Throwable e) {
            throw Linkage.rethrow(e);
        }
    }

    private static MethodType objectVoidType() {
        return MethodType.methodType(void.class, new Class[]{Object.class});
    }

    /**
     * Uses slot 3. The bootstrap handle comes from stringSupplierHandle, and the arguments are
     * (lookup, "", (int)void, ""), so makeCallSite checks the returned target against (int)void.
     */
    private static void invokeWithInt(int i) {
        Linkage linked = Linkage.cells.get(3);
        if (linked == null) {
            try {
                linked = Linkage.retain(3,
                        Linkage.makeCallSite(stringSupplierHandle(), MethodHandles.lookup(),
                        "",
                        intVoidType(), ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.retain(3, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(i);
        } catch (Throwable e) {
            throw Linkage.rethrow(e);
        }
    }

    /**
     * Uses slot 4 and looks up a static method of IIiliiiIl with the type ()String. As in the
     * other slots, the first outcome, handle or LinkageError, is the one kept for later calls.
     */
    private static MethodHandle stringSupplierHandle() {
        Linkage linked = Linkage.cells.get(4);
        if (linked == null) {
            try {
                linked = Linkage.retain(4,
                        MethodHandles.lookup().findStatic(IIiliiiIl.class, "", noArgStringType()),
                        null);
            } catch (ReflectiveOperationException e) {
                linked = Linkage.retain(4, null, Linkage.toLinkageError(e));
            } catch (LinkageError e) {
                linked = Linkage.retain(4, null, e);
            }
        }
        return (MethodHandle) linked.get();
    }

    private static MethodType noArgStringType() {
        return MethodType.methodType(String.class, new Class[]{});
    }

    private static MethodType intVoidType() {
        return MethodType.methodType(void.class, new Class[]{int.class});
    }

    // Caches each linked call site or method handle, or the linkage error, per slot
    private static final class Linkage {
        final Object value;
        final LinkageError error;
        /**
         * There are five slots, indexed 0 to 4 as described for the accessor methods. Each slot is
         * written at most once, through retain.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(5);

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        static Linkage retain(int id, Object value, LinkageError error) {
            // Only an empty slot is filled, so concurrent linkers all return the first stored
            // outcome.
            cells.compareAndSet(id, null, new Linkage(value, error));
            return cells.get(id);
        }

        Object get() {
            // A stored error wins, so a slot that failed to link rethrows the same error object on
            // every later call.
            if (error != null) {
                throw error;
            }
            return value;
        }

        /**
         * args[2] is the expected MethodType. A result that is not a CallSite, or whose target
         * type differs from it, is reported as a BootstrapMethodError, while Errors thrown by the
         * bootstrap pass through unchanged.
         */
        static Object makeCallSite(MethodHandle mh, Object... args) {
            try {
                Object result = mh.invokeWithArguments(args);
                if (!(result instanceof CallSite)) {
                    throw new ClassCastException();
                }
                if (!((CallSite) result).getTarget().type().equals(args[2])) {
                    throw new WrongMethodTypeException();
                }
                return result;
            } catch (Error e) {
                throw e;
            } catch (Throwable e) {
                throw new BootstrapMethodError(e);
            }
        }

        /**
         * This requires a handle with at least two parameters whose first is Lookup. The result
         * must fit the class at args[2], or the identity call fails and is wrapped in
         * BootstrapMethodError.
         */
        static Object makeConstant(MethodHandle mh, Object... args) {
            try {
                if ((mh.type().parameterCount() < 2) || (mh.type().parameterType(0) != MethodHandles.Lookup.class)) {
                    throw new BootstrapMethodError();
                }
                Object result = mh.invokeWithArguments(args);
                return MethodHandles.identity((Class<?>) args[2]).invoke(result);
            } catch (Error e) {
                throw e;
            } catch (Throwable e) {
                throw new BootstrapMethodError(e);
            }
        }

        /**
         * A LinkageError already present as the cause is reused. Otherwise the exception kind
         * selects the error type, with IncompatibleClassChangeError as the fallback, and the cause
         * chain points at the innermost cause when there is one.
         */
        static LinkageError toLinkageError(ReflectiveOperationException cause) {
            if (cause.getCause() instanceof LinkageError) {
                return (LinkageError) cause.getCause();
            }
            LinkageError linkageError = new IncompatibleClassChangeError(cause.getMessage());
            if (cause instanceof IllegalAccessException) {
                linkageError = new IllegalAccessError(cause.getMessage());
            }
            if (cause instanceof NoSuchMethodException) {
                linkageError = new NoSuchMethodError(cause.getMessage());
            }
            if (cause instanceof NoSuchFieldException) {
                linkageError = new NoSuchFieldError(cause.getMessage());
            }
            linkageError.initCause(cause.getCause() != null ? cause.getCause() : cause);
            return linkageError;
        }

        /**
         * Erasure makes the cast unchecked, so checked Throwables escape without a throws clause.
         * The method always throws, and the return type exists only so callers can write throw.
         */
        static <T extends Throwable> RuntimeException rethrow(Throwable cause) throws T {
            throw (T) cause;
        }
    }
}
