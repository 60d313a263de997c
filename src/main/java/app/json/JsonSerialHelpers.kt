@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.json

import android.database.Cursor

import androidx.lifecycle.LifecycleCoroutineScopeImpl
import androidx.lifecycle.LifecycleOwner
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper

import app.environment.Environment
import app.serialization.PolymorphicErrors
import app.source.JsonArraySource
import app.source.JsonObjectSource
import app.time.DateTime
import app.util.JsonArrays

import com.google.android.gms.ads.rewarded.RewardItem
import com.google.gson.internal.ObjectConstructor

import java.io.IOException
import java.util.ArrayDeque
import java.util.Calendar
import java.util.Date
import java.util.TreeMap

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.reflect.KClass
import kotlin.time.DurationUnit
import kotlin.time.toTimeUnit

import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.internal.DiagnosticCoroutineContextException
import kotlinx.coroutines.internal.platformExceptionHandlers
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.descriptors.ContextDescriptor
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.AbstractPolymorphicSerializer
import kotlinx.serialization.internal.SerialDescriptorForNullable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonClassDiscriminator
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.internal.JsonTreeDecoder
import kotlinx.serialization.json.jsonPrimitive

import org.json.JSONArray
import org.json.JSONObject

/**
 * The kind value decides what construct returns, and the secondary constructor sets it to 2.
 */
open class JsonSerialHelpers(val kind: Int) :
    SupportSQLiteOpenHelper.Factory,
    ObjectConstructor<Any>,
    RewardItem {

        /**
         * Both arguments are ignored and kind becomes 2, so construct on such an instance yields
         * an ArrayDeque.
         */
        constructor(environment: Environment, parseType: ParseType) : this(2)

        /**
         * Builds a framework open helper from the configuration fields, passing context, name,
         * callback and both flags through unchanged.
         */
        override fun create(config: SupportSQLiteOpenHelper.Configuration): SupportSQLiteOpenHelper = FrameworkSQLiteOpenHelper(config.context, config.name, config.callback, config.useNoBackupDirectory, config.allowDataLossOnRecovery)

        override fun getAmount(): Int = 1

        override fun getType(): String = ""

        /**
         * Only kind 12 yields an insertion-ordered map. Every other value, including the 2 set by
         * the secondary constructor, yields an empty ArrayDeque. Each call returns a new instance.
         */
        override fun construct(): Any =
            when (kind) {
                12 -> LinkedHashMap<Any, Any>()

                else -> ArrayDeque<Any>()
            }

        companion object {
            fun readForeignKeys(cursor: Cursor): List<TableInfo.ForeignKeyWithSequence> {
                val idColumnIndex = cursor.getColumnIndex("id")
                val seqColumnIndex = cursor.getColumnIndex("seq")
                val fromColumnIndex = cursor.getColumnIndex("from")
                val toColumnIndex = cursor.getColumnIndex("to")

                // Rows are collected in cursor order, and sorting happens only after every row is
                // read, so the read order does not affect the result.
                val ordered = buildList {
                    while (cursor.moveToNext()) {
                        val id = cursor.getInt(idColumnIndex)
                        val seq = cursor.getInt(seqColumnIndex)
                        val from = cursor.getString(fromColumnIndex)
                        val to = cursor.getString(toColumnIndex)
                        add(TableInfo.ForeignKeyWithSequence(id, seq, from, to))
                    }
                }
                return ordered.sorted()
            }

            @Throws(IOException::class)
            fun readIndexInfo(
                db: FrameworkSQLiteDatabase,
                name: String,
                unique: Boolean
            ): TableInfo.Index? {
                val query = "PRAGMA index_xinfo(`$name`)"
                db.query(query).use { cursor ->
                    val seqnoColumnIndex = cursor.getColumnIndex("seqno")
                    val cidColumnIndex = cursor.getColumnIndex("cid")
                    val nameColumnIndex = cursor.getColumnIndex("name")
                    val descColumnIndex = cursor.getColumnIndex("desc")
                    if (seqnoColumnIndex == -1 || cidColumnIndex == -1 ||
                        nameColumnIndex == -1 || descColumnIndex == -1
                    ) {
                        return null // An expected pragma column is missing
                    }

                    // Keying both maps by seqno puts columns and orders in index position whatever
                    // order the rows arrive in, and keeps the two lists aligned. For example, rows
                    // with seqno 1 and then 0 come out as [column0, column1].
                    val columnsMap = TreeMap<Int, String>()
                    val ordersMap = TreeMap<Int, String>()
                    while (cursor.moveToNext()) {
                        if (cursor.getInt(cidColumnIndex) < 0) {
                            // Skip rows without a table column
                            continue
                        }
                        val seqno = cursor.getInt(seqnoColumnIndex)
                        val columnName = cursor.getString(nameColumnIndex)
                        // SQLite reports desc as 1 for a descending key column, so any positive
                        // value maps to DESC and 0 maps to ASC.
                        val order = if (cursor.getInt(descColumnIndex) > 0) "DESC" else "ASC"
                        columnsMap[seqno] = columnName
                        ordersMap[seqno] = order
                    }

                    val columns = columnsMap.values.toList()
                    val orders = ordersMap.values.toList()
                    return TableInfo.Index(name, unique, columns, orders)
                }
            }

            /**
             * True for Java whitespace and also for Unicode space characters such as the no-break
             * space, which Character.isWhitespace alone rejects.
             */
            fun isWhitespaceOrSpace(ch: Char): Boolean = Character.isWhitespace(ch) || Character.isSpaceChar(ch)

            fun equalsIgnoreCaseChar(
                char: Char,
                other: Char,
                ignoreCase: Boolean
            ): Boolean {
                // Checks exact equality first. When ignoreCase is set, it then compares upper
                // cases, and finally the lower cases of those upper cases, which catches letters
                // whose upper forms differ but share a lower form. For example, 'a' and 'A' both
                // become 'A' and match. With ignoreCase false, only exact equality counts.
                if (char == other) return true
                if (!ignoreCase) return false
                val upperChar = Character.toUpperCase(char)
                val upperOther = Character.toUpperCase(other)
                return (upperChar == upperOther) ||
                    (
                        Character.toLowerCase(upperChar) ==
                            Character.toLowerCase(upperOther)
                        )
            }

            /**
             * Turns a coroutine state value into a Result. A CompletedExceptionally marker becomes
             * a failure carrying its cause, and anything else, null included, becomes a success.
             */
            fun unwrapResult(value: Any?): Result<Any?> =
                if (value is CompletedExceptionally) Result.failure(value.cause) else Result.success(value)

            /**
             * Builds an INVALID_VALUE exception without throwing it. The value is shortened by
             * abbreviateValue and the cause is kept.
             */
            fun invalidValueError(
                key: String,
                value: Any?,
                cause: Exception
            ) = TemplateException(
                ExceptionReason.INVALID_VALUE,
                "Value '${abbreviateValue(
                    value
                )}' for key '$key' could not be resolved",
                cause
            )

            /**
             * A string longer than 100 characters keeps its first 97 and gains three dots, so the
             * result is exactly 100 characters long. For example, a 150-character value becomes
             * its first 97 characters plus "...". A null value becomes the text "null".
             */
            fun abbreviateValue(value: Any?) = value.toString().let { if (it.length > 100) "${it.substring(0, 97)}..." else it }

            /**
             * Unlike the INVALID_VALUE builders, this one puts the value into the message in full,
             * without abbreviateValue.
             */
            fun expressionTypeMismatch(
                expressionKey: String,
                rawExpression: String,
                value: Any?,
                cause: ClassCastException
            ) = TemplateException(
                ExceptionReason.TYPE_MISMATCH,
                "Expression '$expressionKey': '$rawExpression' received value of wrong type: '$value'",
                cause
            )

            /**
             * The value must not be null, because the !! reads its class name for the message. The
             * array is attached as the source, and the text of JsonArrays.copy(array, 1) is passed
             * as well.
             */
            fun arrayTypeMismatch(
                array: JSONArray,
                key: String,
                index: Int,
                value: Any?
            ) = TemplateException(
                ExceptionReason.TYPE_MISMATCH,
                "Value at $index position of '$key' has wrong type ${value!!.javaClass.name}",
                null,
                JsonArraySource(array),
                JsonArrays.copy(array, 1).toString()
            )

            fun objectTypeMismatch(
                json: JSONObject,
                key: String,
                value: Any
            ) = TemplateException(
                ExceptionReason.TYPE_MISMATCH,
                "Value for key '$key' has wrong type ${value.javaClass.name}",
                null,
                JsonObjectSource(json),
                com.google.android.play.core.appupdate.d_2.A(json)
            )

            /**
             * Wraps a nested TemplateException as DEPENDENCY_FAILED and keeps it as the cause, so
             * the inner reason stays reachable.
             */
            fun dependencyFailed(
                json: JSONObject,
                key: String,
                cause: TemplateException
            ) = TemplateException(
                ExceptionReason.DEPENDENCY_FAILED,
                "Value for key '$key' is failed to create",
                cause,
                JsonObjectSource(json),
                com.google.android.play.core.appupdate.d_2.A(json)
            )

            /**
             * The zone is set before the time, so the calendar fields are computed in the
             * DateTime's own zone. The instant itself is the same either way.
             */
            fun toCalendar(instant: DateTime): Calendar =
                Calendar
                    .getInstance()
                    .also { calendar ->
                        calendar.timeZone = instant.timezone
                        calendar.timeInMillis = instant.timestamp
                    }

            /**
             * Subtracts the zone's raw offset, which leaves out daylight saving. For example,
             * timestamp 3,600,000 with a raw offset of +1 hour gives Date(0).
             */
            fun toDate(instant: DateTime): Date = Date(instant.timestamp - instant.timezone.rawOffset)

            /**
             * Uses error to throw IllegalStateException when the concrete serializer for a
             * discriminator-based polymorphic value is an enum, a primitive or itself polymorphic.
             * Every other kind passes.
             */
            fun checkPolymorphicKind(kind: SerialKind) {
                when (kind) {
                    is SerialKind.ENUM ->
                        error(
                            "Enums cannot be serialized polymorphically with 'type' parameter. You can use 'JsonBuilder.useArrayPolymorphism' instead"
                        )
                    is PrimitiveKind ->
                        error(
                            "Primitives cannot be serialized polymorphically with 'type' parameter. You can use 'JsonBuilder.useArrayPolymorphism' instead"
                        )
                    is PolymorphicKind ->
                        error(
                            "Actual serializer for polymorphic cannot be polymorphic itself"
                        )
                    else -> Unit
                }
            }

            /**
             * Radix 2 to 36 covers the digits 0 to 9 plus the letters a to z. Any other radix
             * throws IllegalArgumentException.
             */
            fun checkRadix(radix: Int) {
                require(radix in 2..36) {
                    "radix $radix was not in valid range ${2..36}"
                }
            }

            fun missingValue(
                key: String,
                json: JSONObject
            ) = TemplateException(
                ExceptionReason.MISSING_VALUE,
                "Value for key '$key' is missing",
                null,
                JsonObjectSource(json),
                com.google.android.play.core.appupdate.d_2.A(json)
            )

            /**
             * This is the only builder that names a path instead of attaching a JSON source, and
             * it takes no cause.
             */
            fun invalidValueAtPath(
                value: Any?,
                path: String
            ) = TemplateException(
                ExceptionReason.INVALID_VALUE,
                "Value '${abbreviateValue(
                    value
                )}' at path '$path' is not valid"
            )

            /**
             * Attaches the array as the source but, unlike arrayTypeMismatch, passes no rendered
             * text.
             */
            fun invalidArrayValue(
                array: JSONArray,
                key: String,
                index: Int,
                value: Any?,
                cause: Exception
            ) = TemplateException(
                ExceptionReason.INVALID_VALUE,
                "Value '${abbreviateValue(
                    value
                )}' at $index position of '$key' is not valid",
                cause,
                JsonArraySource(array)
            )

            fun invalidObjectValue(
                json: JSONObject,
                key: String,
                value: Any?
            ) = TemplateException(
                ExceptionReason.INVALID_VALUE,
                "Value '${abbreviateValue(
                    value
                )}' for key '$key' is not valid",
                null,
                JsonObjectSource(json),
                com.google.android.play.core.appupdate.d_2.A(json)
            )

            /**
             * Uses the same message as invalidObjectValue but keeps the cause and passes no
             * rendered JSON.
             */
            fun invalidObjectValueWithCause(
                json: JSONObject,
                key: String,
                value: Any?,
                cause: Exception
            ) = TemplateException(
                ExceptionReason.INVALID_VALUE,
                "Value '${abbreviateValue(
                    value
                )}' for key '$key' is not valid",
                cause,
                JsonObjectSource(json)
            )

            /**
             * Only GET and HEAD are excluded, and the comparison is case-sensitive, so "get"
             * returns true.
             */
            fun permitsRequestBody(method: String): Boolean = method != "GET" && method != "HEAD"

            // Multiplies when one source unit holds at least one target unit, otherwise divides
            fun convertDurationUnit(
                value: Double,
                sourceUnit: DurationUnit,
                targetUnit: DurationUnit
            ): Double {
                // TimeUnit.convert truncates, so converting from milliseconds to seconds gives 0
                // here and the divide branch runs: 1500 ms / 1000 = 1.5 s. Converting from seconds
                // to milliseconds gives 1000 here, so 2.0 s becomes 2000.0 ms.
                val sourceInTargets = targetUnit.toTimeUnit().convert(1L, sourceUnit.toTimeUnit())
                if (sourceInTargets > 0L) {
                    return value * sourceInTargets
                }
                return value / sourceUnit.toTimeUnit().convert(1L, targetUnit.toTimeUnit())
            }

            /**
             * TimeUnit.convert truncates toward zero and saturates at the Long limits. For
             * example, 1999 ms converted to seconds gives 1.
             */
            fun convertDurationUnit(
                value: Long,
                sourceUnit: DurationUnit,
                targetUnit: DurationUnit
            ): Long = targetUnit.toTimeUnit().convert(value, sourceUnit.toTimeUnit())

            /**
             * Creates the coroutine without starting it and without a dispatcher. The caller must
             * resume the returned continuation, and intercepting it first is what applies the
             * context's dispatcher.
             */
            fun <T> (suspend () -> T).createUninterceptedCoroutine(completion: Continuation<T>): Continuation<Unit> =
                createCoroutineUnintercepted(completion)

            fun <R, T> (suspend R.() -> T).createUninterceptedCoroutine(
                receiver: R,
                completion: Continuation<T>
            ): Continuation<Unit> = createCoroutineUnintercepted(receiver, completion)

            /**
             * A JsonClassDiscriminator annotation on the descriptor takes priority over the Json
             * configuration's classDiscriminator, and the first such annotation found is the one
             * used.
             */
            fun getClassDiscriminator(
                descriptor: SerialDescriptor,
                json: Json
            ): String {
                descriptor.annotations.forEach { annotation -> if (annotation is JsonClassDiscriminator) return annotation.discriminator }
                return json.configuration.classDiscriminator
            }

            /**
             * Looks up the serializer registered for the value's runtime class under the base
             * class. When none is found, PolymorphicErrors.subtypeNotRegistered receives the
             * simple name, or the class's own text when there is no simple name.
             */
            fun findPolymorphicSerializer(
                baseSerializer: AbstractPolymorphicSerializer<Any>,
                encoder: Encoder,
                value: Any
            ): SerializationStrategy<Any> =
                encoder.serializersModule.getPolymorphic(baseSerializer.baseClass, value)
                    ?: value::class.let {
                        PolymorphicErrors.subtypeNotRegistered(baseSerializer.baseClass, it.simpleName ?: it.toString())
                    }

            /**
             * Unwraps nullable descriptors recursively until a contextual descriptor supplies its
             * class. Any other descriptor yields null.
             */
            fun getBaseKClass(descriptor: SerialDescriptor): KClass<*>? = when (descriptor) {
                is ContextDescriptor -> descriptor.kClass
                is SerialDescriptorForNullable -> getBaseKClass(descriptor.original)
                else -> null
            }

            /**
             * Returns the lifecycle's shared scope and creates it on first use. The loop retries
             * when another thread installs a scope between the read and compareAndSet. Only the
             * thread whose compareAndSet succeeds calls register, so registration happens once per
             * lifecycle.
             */
            fun getLifecycleScope(owner: LifecycleOwner): LifecycleCoroutineScopeImpl {
                val lifecycle = owner.lifecycle
                while (true) {
                    val existing = lifecycle.internalScopeRef.get() as LifecycleCoroutineScopeImpl?
                    if (existing != null) {
                        return existing
                    }
                    // SupervisorJob stops one failed child from cancelling its siblings, and
                    // Main.immediate skips re-dispatch when the caller is already on the main
                    // thread.
                    val newObserver = LifecycleCoroutineScopeImpl(lifecycle, SupervisorJob() + Dispatchers.Main.immediate)
                    if (lifecycle.internalScopeRef.compareAndSet(null, newObserver)) {
                        newObserver.register()
                        return newObserver
                    }
                }
            }

            /**
             * Passes the exception to each platform handler and then to the current thread's
             * uncaught handler. A handler that throws is reported right away and the loop
             * continues: if it rethrew the original, that is passed on as is, otherwise its error
             * is wrapped with the original added as suppressed.
             */
            fun handleUncaughtException(
                context: CoroutineContext,
                exception: Throwable
            ) {
                for (handler in platformExceptionHandlers) {
                    try {
                        handler.handleException(context, exception)
                    } catch (t: Throwable) {
                        val thrown = if (exception === t) {
                            exception
                        } else {
                            RuntimeException("Exception while trying to handle coroutine exception", t)
                                .also { it.addSuppressed(exception) }
                        }
                        val thread = Thread.currentThread()
                        thread.uncaughtExceptionHandler.uncaughtException(thread, thrown)
                    }
                }
                try {
                    // Adding the context as a suppressed diagnostic makes the thread handler's
                    // report show the coroutine context. Any failure while adding it is dropped so
                    // that the final report still runs.
                    exception.addSuppressed(DiagnosticCoroutineContextException(context))
                } catch (t: Throwable) {
                    // Failures while attaching the context are ignored
                }
                val thread = Thread.currentThread()
                thread.uncaughtExceptionHandler.uncaughtException(thread, exception)
            }

            /**
             * Only ContinuationImpl instances are intercepted. Any other continuation is returned
             * unchanged, cast to Continuation<Unit>.
             */
            fun Continuation<*>.interceptContinuation(): Continuation<Unit> =
                (this as? ContinuationImpl)?.intercepted() as Continuation<Unit>? ?: this as Continuation<Unit>

            @Suppress("UNCHECKED_CAST")
            fun <T> decodePolymorphic(
                decoder: JsonDecoder,
                deserializer: DeserializationStrategy<T>
            ): T {
                // Non-polymorphic deserializers, and array polymorphism, skip the discriminator lookup entirely.
                if (deserializer !is AbstractPolymorphicSerializer<*> || decoder.json.configuration.useArrayPolymorphism) return deserializer.deserialize(decoder)

                val config = decoder.json.configuration
                val classDiscriminator =
                    getClassDiscriminator(
                        deserializer.descriptor,
                        decoder.json
                    )

                fun readPolymorphicJson(): JsonObject {
                    val down = decoder.decodeJsonElement()
                    if (down is JsonObject) return down
                    throw com.google.android.play.core.appupdate.d_2.g(
                        -1,
                        "Expected ${JsonObject::class} as the serialized body of ${deserializer.descriptor.serialName}, " +
                            "but had ${down::class}"
                    )
                }

                // The whole value is read as one JsonObject before the type is known, because the
                // discriminator field may appear anywhere among the keys.
                val jsonTree = readPolymorphicJson()
                // A missing discriminator leaves type null, which is still passed to the module
                // lookup. A discriminator that is not a JSON primitive makes jsonPrimitive throw.
                val type =
                    jsonTree[classDiscriminator]
                        ?.let { it.jsonPrimitive.content }

                // The lookup failure message separates a missing discriminator from an unknown
                // one. For example, {"type":"x"} with no subtype registered as x reports class
                // discriminator 'x'.
                val actualSerializer =
                    decoder.serializersModule
                        .getPolymorphic((deserializer as AbstractPolymorphicSerializer<Any>).baseClass, type)
                        ?: throw com.google.android.play.core.appupdate.d_2.h(
                            jsonTree.toString(),
                            -1,
                            "Polymorphic serializer was not found for " +
                                (if (type == null) "missing class discriminator ('null')" else "class discriminator '$type'")
                        )

                // Decodes the same tree again with the subtype's serializer and descriptor and the
                // discriminator name. Calling this function again lets a subtype that is itself
                // polymorphic resolve one more level.
                return decodePolymorphic(
                    JsonTreeDecoder(decoder.json, jsonTree, classDiscriminator, actualSerializer.descriptor),
                    actualSerializer
                ) as T
            }
        }
    }
