package app.ui3

import Ug.B_2
import calendar.CalendarViewModel
import effects.OnResumeEffect
import androidx.compose.runtime.collectAsState
import org.koin.androidx.compose.koinViewModel
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import kotlin.reflect.KClass

// Shared helpers: the calendar screen, the reflective serializer lookup and a few
// small numeric and parsing helpers.
object AppUtils {

    @JvmField
    @Volatile
    var enabled: Boolean = true

    // Picks buffer capacity, overflow strategy and context for sharing a flow.
    @JvmStatic
    fun bufferConfigOf(e: Mg.e_2): j5.e_2 {
        var capacity = Lg.f_2.b.coerceAtLeast(1) - 1

        if (e is Ng.f_2) {
            val ops = e
            val inner = ops.i()
            if (inner != null) {
                val onBufferOverflow = ops.A
                val ctx = ops.z
                if (ctx != -3 && ctx != -2 && ctx != 0) {
                    capacity = ctx
                } else if (onBufferOverflow != Lg.a_2.SUSPEND || ctx == 0) {
                    capacity = 0
                }
                return j5.e_2(capacity, ops.y, onBufferOverflow, inner)
            }
        }

        // Any other flow is shared as it is.
        val onBufferOverflow = Lg.a_2.SUSPEND
        val block = pg.k_2.y
        val context = e
        return j5.e_2(capacity, block, onBufferOverflow, context)
    }

    @JvmStatic
    @androidx.compose.runtime.Composable
    fun CalendarScreen(
        onClickWorkout: xg.c_2,
        onClickSession: xg.c_2,
        onClickActivityOrSport: xg.c_2,
        onClickBookedActivity: xg.c_2,
        onClickProgramEvent: xg.c_2,
        onAddNewActivity: xg.c_2,
        viewModel: CalendarViewModel = koinViewModel(),
    ) {
        val l = viewModel.uiState.collectAsState().value
        val flowState = viewModel.settings
        val minDate = flowState.dateRange.minDate()
        val maxDate = flowState.dateRange.maxDate()
        val insightState = l.logs
        val month = l.events

        val first = flowState.units().getCentimetersText() != "cm"
        val doubleFlow = l.selectedDate
        var f: (String) -> Unit
        var g: () -> Unit
        var h: () -> Unit
        var k: (Int, Int, Int) -> Unit
        f = viewModel::searchCalendarLogsInDay
        g = { viewModel.showPreviousMonth() }
        h = { viewModel.showNextMonth() }
        k = viewModel::processDay

        dateSelectionContent(l.isLoading, minDate, maxDate, onClickWorkout, onClickSession, onClickActivityOrSport, onClickBookedActivity, onClickProgramEvent, onAddNewActivity, insightState, month, first, doubleFlow, null, f, g, h, k)
        OnResumeEffect { viewModel.refresh() }
    }

    @JvmStatic
    fun findSerializer(
        enumClass: KClass<*>,
        vararg args: Rg.b_2,
    ): Rg.b_2? {
        val jClass = enumClass.java
        val p1: Array<out Rg.b_2> = args.copyOf(args.size)

        var strategy: Rg.b_2? = null

        if (jClass.isEnum && jClass.getAnnotation(Rg.f_2::class.java) == null && jClass.getAnnotation(Rg.c_2::class.java) == null) {
            // Plain enum without its own serializer
            strategy = B_2(
                jClass.getCanonicalName(),
                jClass.getEnumConstants() as Array<out Enum<*>>,
            )
        } else if (jClass.isInterface) {
            // Interfaces are polymorphic unless they name another serializer
            val polyAnn = jClass.getAnnotation(Rg.f_2::class.java)
            if (polyAnn == null || polyAnn.with == Rg.d_2::class) {
                strategy = Rg.d_2(jClass.kotlin)
            }
        }

        if (strategy != null) return strategy

        val vArr = p1.copyOf(p1.size)

        // (1) Serializer from the companion object
        val companionObj: Any? = try {
            val companionField = jClass.getDeclaredField("Companion")
            companionField.setAccessible(true)
            companionField[null]
        } catch (e: Throwable) {
            null
        }

        if (companionObj != null) {
            strategy = companionSerializer(companionObj, *vArr.copyOf(vArr.size))
            if (strategy != null) return strategy
        }

        // (2) Object declaration: its single static INSTANCE and single serializer() method
        val canonicalName = jClass.getCanonicalName()
        val shouldSkipKtRef = canonicalName == null || canonicalName.startsWith("java.") || canonicalName.startsWith("kotlin.")

        if (!shouldSkipKtRef) {
            val fields: Array<Field> = jClass.getDeclaredFields()
            var twin = false
            var matchingField: Field? = null

            for (field in fields) {
                if (field.getName() == "INSTANCE" && field.getType() == jClass && Modifier.isStatic(field.getModifiers())) {
                    if (matchingField == null && !twin) {
                        matchingField = field
                        twin = true
                    } else {
                        matchingField = null
                    }
                }
            }

            if (matchingField != null) {
                val serializerObj = matchingField.get(null)
                var serializerMethod: Method? = null
                var sawTwin = false

                for (method in jClass.getMethods()) {
                    if (method.getName() == "serializer") {
                        val paramTypes = method.getParameterTypes()
                        if (paramTypes.isEmpty() && method.getReturnType() == Rg.b_2::class.java) {
                            if (serializerMethod == null && !sawTwin) {
                                serializerMethod = method
                                sawTwin = true
                            } else {
                                serializerMethod = null
                            }
                        }
                    }
                }

                if (serializerMethod != null) {
                    val result = serializerMethod.invoke(serializerObj)
                    if (result is Rg.b_2) return result
                }
            }
        }

        // (3) Companion held in a field named after a nested class marked with Ug.a0_2,
        // else the INSTANCE of the nested "$serializer" class
        val ketThunk = vArr
        run {
            val innerClasses: Array<Class<*>> = jClass.getDeclaredClasses()
            var annotatedInner: Class<*>? = null
            for (inner in innerClasses) {
                if (inner.getAnnotation(Ug.a0_2::class.java) != null) {
                    annotatedInner = inner
                    break
                }
            }

            val ketField = if (annotatedInner != null) {
                val simpleName = annotatedInner.getSimpleName()
                try {
                    val ketField = jClass.getDeclaredField(simpleName)
                    ketField.setAccessible(true)
                    ketField[null] as Any?
                } catch (e: Throwable) {
                    null
                }
            } else {
                null
            }
            if (ketField != null) {
                strategy = companionSerializer(ketField, *ketThunk.copyOf(ketThunk.size))
            }
            if (ketField == null || strategy == null) {
                try {
                    val innerCandidate = jClass.getDeclaredClasses().singleOrNull {
                        it.getSimpleName() == "\$serializer"
                    }
                    val innerFieldThunk =
                        if (innerCandidate != null) {
                            val field = innerCandidate.getField("INSTANCE")
                            field[null]
                        } else {
                            null
                        }
                    if (innerFieldThunk is Rg.b_2) {
                        strategy = innerFieldThunk
                    }
                } catch (e: NoSuchFieldException) {
                    // no serializer instance on the nested class
                }
            }
        }

        if (strategy != null) return strategy

        // (4) Polymorphic fallback: marked with Rg.c_2, or with Rg.f_2 pointing at Rg.d_2
        if (jClass.getAnnotation(Rg.c_2::class.java) != null || jClass.getAnnotation(Rg.f_2::class.java)?.with == Rg.d_2::class) {
            return Rg.d_2(jClass.kotlin)
        }

        return null
    }

}
