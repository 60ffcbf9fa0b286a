/*
 * Holds two fixed composable lambdas, each drawing ScannerScreen with a preset MsbIbanScannerState
 * and a do-nothing handler, exposed through the INSTANCE singleton's getters. Both are built once
 * at class load by composableLambdaInstance under fixed integer keys and wrap stateless Lambda
 * INSTANCE objects. When run, each decides whether it may skip, emits trace events if tracing is
 * on, remembers its handler in the composition and then calls ScannerScreen.
 */
package ua.com.welnolor.core.modules.main.business.msbPayments.fragments.scanner;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Composable lambdas rendering ScannerScreen with a sample state and a no-op intent handler
public final class ComposableSingletonsMsbIbanScannerFragment {
    public static final ComposableSingletonsMsbIbanScannerFragment INSTANCE = new ComposableSingletonsMsbIbanScannerFragment();

    /**
     * Built once and shared; false turns tracking off, which fits a block that captures nothing
     * and so cannot change.
     */
    private static Function2<Composer, Integer, Unit> lambda1034703491 = (Function2) ComposableLambdaKt.composableLambdaInstance(-1034703491,
            false, Lambda1034703491.INSTANCE);

    private static Function2<Composer, Integer, Unit> lambda1099719259 = (Function2) ComposableLambdaKt.composableLambdaInstance(-1099719259,
            false, Lambda1099719259.INSTANCE);

    private ComposableSingletonsMsbIbanScannerFragment() {
    }

    public final Function2<Composer, Integer, Unit> getLambda1034703491() {
        return lambda1034703491;
    }

    static final class Lambda1034703491 implements Function2<Composer, Integer, Unit> {
        public static final Lambda1034703491 INSTANCE = new Lambda1034703491();

        Lambda1034703491() {
        }

        /**
         * Generic entry point required by Function2: it unboxes the flags, delegates to the int
         * overload and returns Unit.
         */
        @Override
        public Unit invoke(Composer composer, Integer num) {
            invoke(composer, num.intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(Composer composer, int i) {
            ComposerKt.sourceInformation(composer, "C562@19332L2,562@19295L39:MsbIbanScannerFragment.kt#pfqjtt");
            // Runs the body unless the low two bits of i equal 2 and the composer allows skipping;
            // for example i = 2 with skipping allowed jumps straight to skipToGroupEnd.
            if (composer.shouldExecute((i & 3) != 2, i & 1)) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1034703491, i, -1, "ua.com.welnolor.core.modules.main.business.msbPayments.fragments.scanner.ComposableSingletons$MsbIbanScannerFragmentKt.lambda$-1034703491.<anonymous> (MsbIbanScannerFragment.kt:562)");
                }
                // The trailing 7 is a mask of defaulted parameters, binary 111, so all three
                // constructor values come from their defaults and the false, false, null passed
                // here are ignored.
                MsbIbanScannerState msbIbanScannerState = new MsbIbanScannerState(false, false, null, 7, null);
                ComposerKt.sourceInformationMarkerStart(composer, 2082359327, "CC(remember):MsbIbanScannerFragment.kt#9igjgp");
                Object rememberedValue = composer.rememberedValue();
                // The handler is created only on the first composition; later passes read the
                // stored instance, so ScannerScreen keeps receiving the same callback object.
                if (rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = (Function1) new Function1() {
                        @Override
                        public final Object invoke(Object obj) {
                            return Unit.INSTANCE;
                        }
                    };
                    composer.updateRememberedValue(rememberedValue);
                }
                ComposerKt.sourceInformationMarkerEnd(composer);
                // 48 is binary 110000, setting bits 4 and 5, which lie in the flag bits for the
                // second argument; the state's flag bits stay zero.
                MsbIbanScannerFragmentKt.ScannerScreen(msbIbanScannerState, (Function1) rememberedValue, composer, 48);
                // Closes the trace event opened above when tracing is active; both branches end
                // the call here.
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                    return;
                }
                return;
            }
            // A skipped run still has to move past this lambda's group so the composer's slot
            // positions stay aligned.
            composer.skipToGroupEnd();
        }
    }

    public final Function2<Composer, Integer, Unit> getLambda1099719259() {
        return lambda1099719259;
    }

    static final class Lambda1099719259 implements Function2<Composer, Integer, Unit> {
        public static final Lambda1099719259 INSTANCE = new Lambda1099719259();

        Lambda1099719259() {
        }

        @Override
        public Unit invoke(Composer composer, Integer num) {
            invoke(composer, num.intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(Composer composer, int i) {
            ComposerKt.sourceInformation(composer, "C570@19481L2,570@19424L59:MsbIbanScannerFragment.kt#pfqjtt");
            if (composer.shouldExecute((i & 3) != 2, i & 1)) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1099719259, i, -1, "ua.com.welnolor.core.modules.main.business.msbPayments.fragments.scanner.ComposableSingletons$MsbIbanScannerFragmentKt.lambda$-1099719259.<anonymous> (MsbIbanScannerFragment.kt:570)");
                }
                // Mask 5 is binary 101: the first and third parameters take their defaults, while
                // the second keeps the false passed here, the one difference in what this lambda
                // draws.
                MsbIbanScannerState msbIbanScannerState = new MsbIbanScannerState(false, false, null, 5, null);
                ComposerKt.sourceInformationMarkerStart(composer, -268250937, "CC(remember):MsbIbanScannerFragment.kt#9igjgp");
                Object rememberedValue = composer.rememberedValue();
                if (rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = (Function1) new Function1() {
                        @Override
                        public final Object invoke(Object obj) {
                            return Unit.INSTANCE;
                        }
                    };
                    composer.updateRememberedValue(rememberedValue);
                }
                ComposerKt.sourceInformationMarkerEnd(composer);
                // Same call and same 48 flag word as in the other lambda, so only the state passed
                // in differs.
                MsbIbanScannerFragmentKt.ScannerScreen(msbIbanScannerState, (Function1) rememberedValue, composer, 48);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                    return;
                }
                return;
            }
            composer.skipToGroupEnd();
        }
    }
}
