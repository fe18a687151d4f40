/*
 * An AWT action listener that, on each event, runs a no-argument call site obtained from
 * TestModule's static link method used as a bootstrap method. The bootstrap handle and the call
 * site are each resolved on first use and kept in a shared slot array. A linkage failure is stored
 * in the same slot as a successful result, so later events rethrow the same error instead of
 * retrying.
 */
package com.selrevex.crackme;

import com.selrevex.crackme.examplemod.TestModule;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

public class RealGuiAction implements ActionListener {
    public RealGui gui;

    @Override
    public void actionPerformed(ActionEvent event) {
        fireAction();
    }

    public RealGuiAction(RealGui rGui) {
        this.gui = rGui;
    }

    /**
     * Uses slot 0. On the first call it links the site with the arguments (lookup, "", ()void,
     * -889275714, "") and caches either the call site or the LinkageError.
     */
    private static void fireAction() {
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try {
                linked = Linkage.retain(0, Linkage.makeCallSite(testModuleHandle(), MethodHandles.lookup(), "", noArgVoidType(), -889275714, ""), null);
            } catch (LinkageError error) {
                linked = Linkage.retain(0, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            // rethrow lets a checked Throwable from the target leave this method unchanged, even
            // though the method declares no throws clause.
            throw Linkage.rethrow(thrown);
        }
    }

    /**
     * Uses slot 1. It resolves the static TestModule.link with five Object parameters and an
     * Object return. A reflective failure is first turned into the matching LinkageError.
     */
    private static MethodHandle testModuleHandle() {
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                linked = Linkage.retain(1, MethodHandles.lookup().findStatic(TestModule.class, "link", testModuleType()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.retain(1, null, Linkage.toLinkageError(error));
            } catch (LinkageError error) {
                linked = Linkage.retain(1, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    private static MethodType testModuleType() {
        return MethodType.methodType(Object.class, new Class[]{Object.class, Object.class, Object.class, Object.class, Object.class});
    }

    private static MethodType noArgVoidType() {
        return MethodType.methodType(Void.TYPE, new Class[0]);
    }

    /**
     * Holds either a linked value or the error that linking produced, never replaced once it is
     * published in cells. cells has one slot per id, here 0 for the call site and 1 for the
     * handle.
     */
    private static final class Linkage {
        final Object value;
        final LinkageError error;
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(2);

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        static Linkage retain(int id, Object value, LinkageError error) {
            // compareAndSet only fills an empty slot. If two threads race, both get back whichever
            // Linkage was stored first, and the loser's own result is dropped.
            cells.compareAndSet(id, null, new Linkage(value, error));
            return cells.get(id);
        }

        Object get() {
            if (this.error != null) {
                throw this.error;
            } else {
                return this.value;
            }
        }

        /**
         * args[2] must be the MethodType the caller expects. For example, fireAction passes ()void
         * there, so link must return a CallSite whose target has exactly that type. Errors pass
         * through unchanged, while the ClassCastException, the WrongMethodTypeException or any
         * other Throwable is wrapped in BootstrapMethodError.
         */
        static Object makeCallSite(MethodHandle mh, Object... args) {
            try {
                Object result = mh.invokeWithArguments(args);
                if (!(result instanceof CallSite)) {
                    throw new ClassCastException();
                } else if (!((CallSite) result).getTarget().type().equals(args[2])) {
                    throw new WrongMethodTypeException();
                } else {
                    return result;
                }
            } catch (Error error) {
                throw error;
            } catch (Throwable cause) {
                throw new BootstrapMethodError(cause);
            }
        }

        /**
         * The handle must take at least two parameters, the first being Lookup. The result is then
         * passed through identity of the class at args[2], so a value of the wrong type fails and
         * ends up as a BootstrapMethodError.
         */
        static Object makeConstant(MethodHandle mh, Object... args) {
            try {
                if (mh.type().parameterCount() < 2 || mh.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                Object result = mh.invokeWithArguments(args);
                return MethodHandles.identity((Class) args[2]).invoke(result);
            } catch (Error error) {
                throw error;
            } catch (Throwable cause) {
                throw new BootstrapMethodError(cause);
            }
        }

        /**
         * If the reflective exception already wraps a LinkageError, that error is returned as is.
         * Otherwise the exception kind picks the error: access maps to IllegalAccessError, a
         * missing method to NoSuchMethodError and a missing field to NoSuchFieldError, with
         * IncompatibleClassChangeError for anything else.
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
         * The cast to T is erased, so no checked exception has to be declared. The
         * RuntimeException return type lets callers write "throw rethrow(e)", but the method
         * always throws and never returns.
         */
        static <T extends Throwable> RuntimeException rethrow(Throwable cause) throws T {
            throw (T) cause;
        }
    }
}
