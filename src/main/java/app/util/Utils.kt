/*
 * Gathers stateless helpers in one object: null guards that throw ClassCastException for any
 * non-null value, parameter checks that fail or log, string joins, protobuf field descriptors
 * tagged by number, typed reads of camera config options, and factories that turn messages or
 * mappers into async errors and flows. Option reads pass a second argument beside the key and cast
 * the result, so a stored value of the wrong type fails with ClassCastException.
 */
package app.util

import android.os.Parcelable
import androidx.camera.core.impl.c0_2
import androidx.camera.core.impl.c_2
import androidx.camera.core.impl.k0_2
import androidx.camera.core.impl.n1_2
import androidx.camera.core.impl.s0_2
import androidx.camera.core.impl.u0_2
import androidx.camera.core.impl.y0_2
import androidx.lifecycle.o1_2
import androidx.lifecycle.r1
import app.async.AsyncAction
import app.async.AsyncValue
import app.camera.ConfigConsumer
import app.flow.MappedFlow
import app.logging.Logger
import app.mapping.FlowFunction
import androidx.lifecycle.viewmodel.CreationExtras
import com.google.android.gms.internal.measurement.zzbl
import com.google.android.gms.internal.measurement.zzh
import com.google.crypto.tink.util.Bytes
import com.google.firebase.encoders.FieldDescriptor
import com.google.firebase.encoders.proto.AtProtobuf
import java.nio.ByteBuffer
import java.util.Arrays
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Intrinsics
import kotlinx.coroutines.rx2.asFlow

object Utils {

    @JvmStatic
    fun illegalStateError(message: String) = AsyncValue.error(IllegalStateException(message))

    @JvmStatic
    fun requireNullParcelable(parcelable: Parcelable?) {
        if (parcelable != null) throw ClassCastException()
    }

    @JvmStatic
    fun requireNullObject(value: Any?) {
        if (value != null) throw ClassCastException()
    }

    @JvmStatic
    fun checkNotNullParameters(
        first: String?, firstName: String,
        second: String?, secondName: String,
        third: String?, thirdName: String,
        fourth: String?, fourthName: String
    ) {
        // Checked in argument order, so the first null one throws with its own name and the later
        // ones are not examined.
        Intrinsics.checkNotNullParameter(first, firstName)
        Intrinsics.checkNotNullParameter(second, secondName)
        Intrinsics.checkNotNullParameter(third, thirdName)
        Intrinsics.checkNotNullParameter(fourth, fourthName)
    }

    @JvmStatic
    fun checkAndLog(
        value: String?, valueName: String,
        args: Array<Any?>?, argsName: String,
        formatArgs: Array<Any?>, count: Int,
        logger: Logger, message: String
    ) {
        // Logging happens only when both checks pass; Arrays.copyOf pads with nulls when count
        // exceeds formatArgs.size and throws NegativeArraySizeException for a negative count.
        Intrinsics.checkNotNullParameter(value, valueName)
        Intrinsics.checkNotNullParameter(args, argsName)
        // Only the first `count` format arguments are passed on.
        logger.log(message, *Arrays.copyOf(formatArgs, count))
    }

    @JvmStatic
    fun appendFour(builder: StringBuilder, first: String?, second: String?, third: String?, fourth: String?) {
        // A null string is appended as the text "null", as StringBuilder does.
        builder.append(first)
        builder.append(second)
        builder.append(third)
        builder.append(fourth)
    }

    @JvmStatic
    fun requireNullElement(element: CoroutineContext.Element?) {
        if (element != null) throw ClassCastException()
    }

    /**
     * Same body as visionCommonFieldDescriptor and commonFieldDescriptor: only the tag is set on
     * the AtProtobuf property, and the passed builder is changed before being built.
     */
    @JvmStatic
    fun barcodeFieldDescriptor(tag: Int, builder: FieldDescriptor.Builder): FieldDescriptor {
        val property = AtProtobuf.builder()
        property.tag(tag)
        return builder.withProperty(property.build()).build()
    }

    /**
     * Null parts print as "null", so concat(null, "x") gives "nullx".
     */
    @JvmStatic
    fun concat(first: String?, second: String?): String = "$first$second"

    @JvmStatic
    fun visionCommonFieldDescriptor(tag: Int, builder: FieldDescriptor.Builder): FieldDescriptor {
        val property = AtProtobuf.builder()
        property.tag(tag)
        return builder.withProperty(property.build()).build()
    }

    // Copies every option of the extended config, with its priority, into a bundle built from the base config.
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun mergeConfigs(extendedConfig: c0_2?, baseConfig: c0_2?): u0_2 {
        // With both configs absent, it returns u0_2.c without building anything.
        if (extendedConfig == null && baseConfig == null) {
            return u0_2.c
        }
        // The base config, when present, seeds the bundle before any extended option is added.
        val merged: s0_2 = if (baseConfig != null) {
            s0_2.e(baseConfig)
        } else {
            s0_2.b()
        }
        if (extendedConfig != null) {
            for (option in extendedConfig.z() as Set<c_2>) {
                merged.h(option, extendedConfig.N(option), extendedConfig.w(option))
            }
        }
        return u0_2.a(merged)
    }

    @JvmStatic
    fun containsOption(config: y0_2, option: c_2): Boolean = config.r().g(option)

    @JvmStatic
    fun <T : o1_2> createViewModel(factory: r1, modelClass: Class<T>, extras: CreationExtras): o1_2 =
        factory.a(modelClass)

    @JvmStatic
    fun forwardToConfig(config: y0_2, consumer: ConfigConsumer) {
        config.r().K(consumer)
    }

    /**
     * The getters below differ only in key and second argument: -1 here, 0 for the use-case and
     * plain int reads, boxed FALSE for the flag, and none at all in getRequiredInt.
     */
    @JvmStatic
    fun getIntOrMinusOne(config: k0_2): Int = config.O(k0_2.t, -1) as Int

    @JvmStatic
    fun getUseCaseIntOrZero(config: n1_2): Int = config.O(n1_2.H, 0) as Int

    @JvmStatic
    fun getRequiredInt(config: k0_2): Int = config.w(k0_2.q) as Int

    @JvmStatic
    fun getStringOption(config: n1_2, defaultValue: String?): String? =
        config.O(TargetOptions.nameOption, defaultValue) as String?

    @JvmStatic
    fun getIntOrZero(config: k0_2): Int = config.O(k0_2.r, 0) as Int

    @JvmStatic
    fun requireNullEventOption(config: n1_2) {
        // A non-null result of the read throws ClassCastException through requireNullObject.
        requireNullObject(config.O(EventOptions.eventOption, null))
    }

    @JvmStatic
    fun getFlagOrFalse(config: n1_2): Boolean = config.O(n1_2.K, java.lang.Boolean.FALSE) as Boolean

    /**
     * These three read through config.r() rather than the config itself, as containsOption and
     * forwardToConfig do.
     */
    @JvmStatic
    fun listOptions(config: y0_2): Set<*> = config.r().z()

    @JvmStatic
    fun retrieveOption(config: y0_2, option: c_2): Any? = config.r().w(option)

    @JvmStatic
    fun retrieveOptionOrDefault(config: y0_2, option: c_2, defaultValue: Any?): Any? =
        config.r().O(option, defaultValue)

    /**
     * Multiplies before dividing, so the product can wrap in Int: value 7, numerator 3,
     * denominator 2 and offset 1 give 21 / 2 = 10, plus 1 is 11. A zero denominator throws
     * ArithmeticException.
     */
    @JvmStatic
    fun scaleAndOffset(value: Int, numerator: Int, denominator: Int, offset: Int): Int =
        value * numerator / denominator + offset

    /**
     * putInt writes four bytes at the buffer's position and advances it, but array() returns the
     * whole backing array, so the copy holds every byte of it. The buffer must be array-backed,
     * writable and have four bytes remaining, and a null value throws NullPointerException.
     */
    @JvmStatic
    fun packInt(value: Int?, buffer: ByteBuffer): Bytes = Bytes.copyFrom(buffer.putInt(value!!).array())

    @JvmStatic
    fun commonFieldDescriptor(tag: Int, builder: FieldDescriptor.Builder): FieldDescriptor {
        val property = AtProtobuf.builder()
        property.tag(tag)
        return builder.withProperty(property.build()).build()
    }

    @JvmStatic
    fun checkArgumentsAndGet(command: zzbl, count: Int, args: List<*>, index: Int): Any? {
        // The element is read only after the check call returns; an index outside args throws
        // IndexOutOfBoundsException.
        zzh.zzh(command.name, count, args)
        return args[index]
    }

    /**
     * For example, "a", 1, "b", 2 gives "a1b2"; a null string part appears as "null".
     */
    @JvmStatic
    fun joinWithInts(first: String, firstNumber: Int, second: String?, secondNumber: Int): String =
        StringBuilder(first).append(firstNumber).append(second).append(secondNumber).toString()

    @JvmStatic
    fun joinTwo(first: String, second: String?): String = StringBuilder(first).append(second).toString()

    @JvmStatic
    fun joinThree(first: String, second: String?, third: String?): String =
        StringBuilder(first).append(second).append(third).toString()

    @JvmStatic
    fun joinFive(first: String, second: String?, third: String?, fourth: String?, fifth: String?): String =
        StringBuilder(first).append(second).append(third).append(fourth).append(fifth).toString()

    /**
     * The builder is changed in place, and the returned string includes whatever it already held.
     */
    @JvmStatic
    fun appendIntAndBuild(builder: StringBuilder, number: Int, text: String?): String {
        builder.append(number)
        builder.append(text)
        return builder.toString()
    }

    @JvmStatic
    fun appendTwoAndBuild(builder: StringBuilder, first: String?, second: String?): String {
        builder.append(first)
        builder.append(second)
        return builder.toString()
    }

    @JvmStatic
    fun builderOfThree(first: String, second: String?, third: String?): StringBuilder =
        StringBuilder(first).append(second).append(third)

    @JvmStatic
    fun illegalArgumentError(message: String) = AsyncAction.error(IllegalArgumentException(message))

    @JvmStatic
    fun createMappedFlow(upstream: MappedFlow, mapper: FlowFunction, flags: Int, expression: String): MappedFlow {
        val flow = MappedFlow(upstream, mapper, flags)
        // The expression text appears only in the message when the check fails.
        Intrinsics.checkNotNullExpressionValue(flow, expression)
        return flow
    }

    @JvmStatic
    fun failArgument(message: String): stream.ResponseFlow =
        stream.ResponseFlow(illegalArgumentError(message).toObservable<Any>().asFlow())

    @JvmStatic
    fun failState(message: String): stream.ResponseResult =
        operators.FlowWrapper(illegalStateError(message).toObservable().map { it!! }.asFlow())

    @JvmStatic
    fun toIllegalStateFailure(message: String): app.stream.ResponseFlow = failState(message)

    /**
     * Delegates unchanged to mapFlow, which builds and checks the flow the same way
     * createMappedFlow does.
     */
    @JvmStatic
    fun newInstanceChecked(upstream: app.stream.ops.MappedFlow, mapper: FlowFunction, flags: Int, expression: String): app.stream.ops.MappedFlow =
        mapFlow(upstream, mapper, flags, expression)

    @JvmStatic
    fun mapFlow(upstream: operators.MappedFlow, mapper: FlowFunction, flags: Int, expression: String): operators.MappedFlow {
        val flow = operators.MappedFlow(upstream, mapper, flags)
        Intrinsics.checkNotNullExpressionValue(flow, expression)
        return flow
    }
}
