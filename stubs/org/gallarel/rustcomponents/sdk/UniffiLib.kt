// Stand-in for the native matrix SDK library's functions: a Kotlin object over in-memory objects keyed by handle.
package org.gallarel.rustcomponents.sdk

import com.sun.jna.Memory
import com.sun.jna.Pointer
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong
import uniffi.matrix_sdk_base.FfiConverterTypeDmRoomDefinition
import uniffi.matrix_sdk_crypto.FfiConverterTypeCollectStrategy
import uniffi.matrix_sdk_crypto.FfiConverterTypeDecryptionSettings

object UniffiLib {
    @JvmStatic
    @get:JvmName("getCLEANER\$sdk_android_release")
    val CLEANER: UniffiCleaner = UniffiCleaner.create()

    private val buffers = ConcurrentHashMap<Long, Memory>()
    private val objects = ConcurrentHashMap<Long, Any>()
    private val refs = ConcurrentHashMap<Long, Int>()
    private val nextHandle = AtomicLong(1)

    /** A future that is ready at once, with its result or the message it failed with. */
    private class Future(val result: Any?, val error: String?)

    /** Makes a native object holding [state], with one reference, and gives its handle. */
    fun newObject(state: Any): Long {
        val handle = nextHandle.getAndIncrement()
        objects[handle] = state
        refs[handle] = 1
        return handle
    }

    /** What the native object of [handle] holds, or null once it is freed. */
    fun stateOf(handle: Long): Any? = objects[handle]

    private fun <T> fail(status: UniffiRustCallStatus, message: String, result: T): T {
        status.code = UniffiRustCallStatus.UNIFFI_CALL_UNEXPECTED_ERROR
        status.error_buf = FfiConverterString.lower(message)
        return result
    }

    private fun <T> withObject(handle: Long, status: UniffiRustCallStatus, result: T, block: (Any) -> T): T {
        val state = objects[handle] ?: return fail(status, "no native object has handle $handle", result)
        return block(state)
    }

    private fun clone(handle: Long, status: UniffiRustCallStatus): Long = withObject(handle, status, 0L) {
        refs.merge(handle, 1, Int::plus)
        handle
    }

    private fun free(handle: Long, status: UniffiRustCallStatus) = withObject(handle, status, Unit) {
        if (refs.merge(handle, -1, Int::plus) == 0) {
            refs.remove(handle)
            objects.remove(handle)
        }
    }

    /** A method call: runs [block] on the object's settings, then drops the clone of the handle it was given. */
    @Suppress("UNCHECKED_CAST")
    private fun <T> call(handle: Long, status: UniffiRustCallStatus, result: T, block: (MutableMap<String, Any?>) -> T): T =
        withObject(handle, status, result) {
            try {
                block(it as MutableMap<String, Any?>)
            } finally {
                free(handle, status)
            }
        }

    private fun call(handle: Long, block: (MutableMap<String, Any?>) -> Any?): Long {
        val status = UniffiRustCallStatus()
        return call(handle, status, 0L) { newObject(Future(block(it), null)) }
            .takeIf { status.isSuccess() } ?: newObject(Future(null, FfiConverterString.lift(status.error_buf)))
    }

    /** A new object with the settings of [handle] and one more. */
    private fun with(handle: Long, status: UniffiRustCallStatus, key: String, value: Any?): Long =
        call(handle, status, 0L) { newObject(HashMap(it).apply { put(key, value) }) }

    /**
     * Every future is reported ready on its first poll, because each call here works out its
     * result before it hands back the future's handle; uniffi's Rust futures instead call back
     * when the future has made progress and may report that they need polling again.
     */
    private fun poll(future: Long, callback: UniffiRustFutureContinuationCallback, data: Long) =
        callback.callback(data, UNIFFI_RUST_FUTURE_POLL_READY)

    private fun complete(future: Long, status: UniffiRustCallStatus): Any? = withObject(future, status, null) {
        val error = (it as Future).error
        if (error != null) {
            status.code = UniffiRustCallStatus.UNIFFI_CALL_ERROR
            status.error_buf = FfiConverterString.lower(error)
        }
        it.result
    }

    fun ffi_matrix_sdk_ffi_rustbuffer_alloc(size: Long, status: UniffiRustCallStatus): RustBuffer.ByValue {
        val memory = Memory(maxOf(size, 1L))
        memory.clear()
        buffers[Pointer.nativeValue(memory)] = memory
        return RustBuffer.ByValue().apply {
            capacity = size
            len = size
            data = memory
        }
    }

    fun ffi_matrix_sdk_ffi_rustbuffer_free(buf: RustBuffer.ByValue, status: UniffiRustCallStatus) {
        buf.data?.let { buffers.remove(Pointer.nativeValue(it))?.close() }
    }

    fun ffi_matrix_sdk_ffi_rust_future_poll_void(future: Long, callback: UniffiRustFutureContinuationCallback, data: Long) = poll(future, callback, data)
    fun ffi_matrix_sdk_ffi_rust_future_poll_i8(future: Long, callback: UniffiRustFutureContinuationCallback, data: Long) = poll(future, callback, data)
    fun ffi_matrix_sdk_ffi_rust_future_poll_u64(future: Long, callback: UniffiRustFutureContinuationCallback, data: Long) = poll(future, callback, data)
    fun ffi_matrix_sdk_ffi_rust_future_poll_pointer(future: Long, callback: UniffiRustFutureContinuationCallback, data: Long) = poll(future, callback, data)
    fun ffi_matrix_sdk_ffi_rust_future_complete_void(future: Long, status: UniffiRustCallStatus) {
        complete(future, status)
    }
    fun ffi_matrix_sdk_ffi_rust_future_complete_i8(future: Long, status: UniffiRustCallStatus): Byte =
        FfiConverterBoolean.lower(complete(future, status) == true)
    fun ffi_matrix_sdk_ffi_rust_future_complete_u64(future: Long, status: UniffiRustCallStatus): Long = complete(future, status) as Long? ?: 0L
    fun ffi_matrix_sdk_ffi_rust_future_complete_pointer(future: Long, status: UniffiRustCallStatus): Long = complete(future, status) as Long? ?: 0L
    fun ffi_matrix_sdk_ffi_rust_future_free_void(future: Long) = free(future, UniffiRustCallStatus())
    fun ffi_matrix_sdk_ffi_rust_future_free_i8(future: Long) = free(future, UniffiRustCallStatus())
    fun ffi_matrix_sdk_ffi_rust_future_free_u64(future: Long) = free(future, UniffiRustCallStatus())
    fun ffi_matrix_sdk_ffi_rust_future_free_pointer(future: Long) = free(future, UniffiRustCallStatus())

    // The client builder: each setter gives a new builder carrying the setting; build() gives a client holding them all.
    fun uniffi_matrix_sdk_ffi_fn_method_clientbuilder_auto_enable_backups(h: Long, v: Byte, s: UniffiRustCallStatus) = with(h, s, "autoEnableBackups", FfiConverterBoolean.lift(v))
    fun uniffi_matrix_sdk_ffi_fn_method_clientbuilder_auto_enable_cross_signing(h: Long, v: Byte, s: UniffiRustCallStatus) = with(h, s, "autoEnableCrossSigning", FfiConverterBoolean.lift(v))
    fun uniffi_matrix_sdk_ffi_fn_method_clientbuilder_cross_process_lock_config(h: Long, v: RustBuffer.ByValue, s: UniffiRustCallStatus) = with(h, s, "crossProcessLockConfig", FfiConverterTypeCrossProcessLockConfig.lift(v))
    fun uniffi_matrix_sdk_ffi_fn_method_clientbuilder_decryption_settings(h: Long, v: RustBuffer.ByValue, s: UniffiRustCallStatus) = with(h, s, "decryptionSettings", FfiConverterTypeDecryptionSettings.lift(v))
    fun uniffi_matrix_sdk_ffi_fn_method_clientbuilder_dm_room_definition(h: Long, v: RustBuffer.ByValue, s: UniffiRustCallStatus) = with(h, s, "dmRoomDefinition", FfiConverterTypeDmRoomDefinition.lift(v))
    fun uniffi_matrix_sdk_ffi_fn_method_clientbuilder_enable_share_history_on_invite(h: Long, v: Byte, s: UniffiRustCallStatus) = with(h, s, "enableShareHistoryOnInvite", FfiConverterBoolean.lift(v))
    fun uniffi_matrix_sdk_ffi_fn_method_clientbuilder_homeserver_url(h: Long, v: RustBuffer.ByValue, s: UniffiRustCallStatus) = with(h, s, "homeserverUrl", FfiConverterString.lift(v))
    fun uniffi_matrix_sdk_ffi_fn_method_clientbuilder_in_memory_store(h: Long, s: UniffiRustCallStatus) = with(h, s, "inMemoryStore", true)
    fun uniffi_matrix_sdk_ffi_fn_method_clientbuilder_proxy(h: Long, v: RustBuffer.ByValue, s: UniffiRustCallStatus) = with(h, s, "proxy", FfiConverterString.lift(v))
    fun uniffi_matrix_sdk_ffi_fn_method_clientbuilder_request_config(h: Long, v: RustBuffer.ByValue, s: UniffiRustCallStatus) = with(h, s, "requestConfig", FfiConverterTypeRequestConfig.lift(v))
    fun uniffi_matrix_sdk_ffi_fn_method_clientbuilder_room_key_recipient_strategy(h: Long, v: RustBuffer.ByValue, s: UniffiRustCallStatus) = with(h, s, "roomKeyRecipientStrategy", FfiConverterTypeCollectStrategy.lift(v))
    fun uniffi_matrix_sdk_ffi_fn_method_clientbuilder_server_name_or_homeserver_url(h: Long, v: RustBuffer.ByValue, s: UniffiRustCallStatus) = with(h, s, "serverNameOrHomeserverUrl", FfiConverterString.lift(v))
    fun uniffi_matrix_sdk_ffi_fn_method_clientbuilder_set_session_delegate(h: Long, v: Long, s: UniffiRustCallStatus) = with(h, s, "sessionDelegate", FfiConverterTypeClientSessionDelegate.lift(v))
    fun uniffi_matrix_sdk_ffi_fn_method_clientbuilder_sliding_sync_version_builder(h: Long, v: RustBuffer.ByValue, s: UniffiRustCallStatus) = with(h, s, "slidingSyncVersionBuilder", FfiConverterTypeSlidingSyncVersionBuilder.lift(v))
    fun uniffi_matrix_sdk_ffi_fn_method_clientbuilder_sqlite_store(h: Long, v: Long, s: UniffiRustCallStatus) = with(h, s, "sqliteStore", call(v, s, null) { HashMap(it) })
    fun uniffi_matrix_sdk_ffi_fn_method_clientbuilder_threads_enabled(h: Long, v: Byte, w: Byte, s: UniffiRustCallStatus) = with(h, s, "threadsEnabled", FfiConverterBoolean.lift(v))
    fun uniffi_matrix_sdk_ffi_fn_method_clientbuilder_user_agent(h: Long, v: RustBuffer.ByValue, s: UniffiRustCallStatus) = with(h, s, "userAgent", FfiConverterString.lift(v))
    fun uniffi_matrix_sdk_ffi_fn_method_clientbuilder_username(h: Long, v: RustBuffer.ByValue, s: UniffiRustCallStatus) = with(h, s, "username", FfiConverterString.lift(v))
    fun uniffi_matrix_sdk_ffi_fn_method_clientbuilder_with_search_index_store(h: Long, v: RustBuffer.ByValue, p: RustBuffer.ByValue, s: UniffiRustCallStatus) =
        with(h, s, "searchIndexStore", FfiConverterString.lift(v) to FfiConverterOptionalString.lift(p))
    /**
     * Only checks that a homeserver URL or a server name was set, then keeps a copy of the
     * settings as the client; no store is opened and no server is contacted, unlike the SDK's
     * builder, which sets up the client's stores while building.
     */
    fun uniffi_matrix_sdk_ffi_fn_method_clientbuilder_build(h: Long): Long {
        val status = UniffiRustCallStatus()
        val settings = call(h, status, null) { HashMap(it) }
        return when {
            settings == null -> newObject(Future(null, FfiConverterString.lift(status.error_buf)))
            settings["homeserverUrl"] == null && settings["serverNameOrHomeserverUrl"] == null ->
                newObject(Future(null, "no homeserver URL or server name was set"))
            else -> newObject(Future(newObject(settings), null))
        }
    }

    fun uniffi_matrix_sdk_ffi_fn_method_sqlitestorebuilder_journal_size_limit(h: Long, v: RustBuffer.ByValue, s: UniffiRustCallStatus) = with(h, s, "journalSizeLimit", FfiConverterOptionalUInt.lift(v))
    fun uniffi_matrix_sdk_ffi_fn_method_sqlitestorebuilder_key(h: Long, v: RustBuffer.ByValue, s: UniffiRustCallStatus) = with(h, s, "key", FfiConverterOptionalByteArray.lift(v))
    fun uniffi_matrix_sdk_ffi_fn_method_sqlitestorebuilder_passphrase(h: Long, v: RustBuffer.ByValue, s: UniffiRustCallStatus) = with(h, s, "passphrase", FfiConverterOptionalString.lift(v))
    fun uniffi_matrix_sdk_ffi_fn_method_roommessageeventcontentwithoutrelation_with_mentions(h: Long, v: RustBuffer.ByValue, s: UniffiRustCallStatus) = with(h, s, "mentions", FfiConverterTypeMentions.lift(v))

    // Getters give back what the object holds.
    fun uniffi_matrix_sdk_ffi_fn_method_homeserverlogindetails_supports_oauth_login(h: Long, s: UniffiRustCallStatus): Byte = call(h, s, 0) { FfiConverterBoolean.lower(it["supportsOauthLogin"] == true) }
    fun uniffi_matrix_sdk_ffi_fn_method_homeserverlogindetails_supports_password_login(h: Long, s: UniffiRustCallStatus): Byte = call(h, s, 0) { FfiConverterBoolean.lower(it["supportsPasswordLogin"] == true) }
    fun uniffi_matrix_sdk_ffi_fn_method_homeserverlogindetails_supports_sso_login(h: Long, s: UniffiRustCallStatus): Byte = call(h, s, 0) { FfiConverterBoolean.lower(it["supportsSsoLogin"] == true) }
    fun uniffi_matrix_sdk_ffi_fn_method_homeserverlogindetails_url(h: Long, s: UniffiRustCallStatus) = call(h, s, RustBuffer.ByValue()) { FfiConverterString.lower(it["url"] as String) }
    fun uniffi_matrix_sdk_ffi_fn_method_inreplytodetails_event(h: Long, s: UniffiRustCallStatus) =
        call(h, s, RustBuffer.ByValue()) { FfiConverterTypeEmbeddedEventDetails.lower(it["event"] as EmbeddedEventDetails) }
    fun uniffi_matrix_sdk_ffi_fn_method_inreplytodetails_event_id(h: Long, s: UniffiRustCallStatus) = call(h, s, RustBuffer.ByValue()) { FfiConverterString.lower(it["eventId"] as String) }
    fun uniffi_matrix_sdk_ffi_fn_method_lazytimelineitemprovider_debug_info(h: Long, s: UniffiRustCallStatus) =
        call(h, s, RustBuffer.ByValue()) { FfiConverterTypeEventTimelineItemDebugInfo.lower(it["debugInfo"] as EventTimelineItemDebugInfo) }
    fun uniffi_matrix_sdk_ffi_fn_method_lazytimelineitemprovider_get_send_handle(h: Long, s: UniffiRustCallStatus) =
        call(h, s, RustBuffer.ByValue()) { FfiConverterOptionalTypeSendHandle.lower(it["sendHandle"] as SendHandle?) }
    fun uniffi_matrix_sdk_ffi_fn_method_lazytimelineitemprovider_get_shields(h: Long, strict: Byte, s: UniffiRustCallStatus) =
        call(h, s, RustBuffer.ByValue()) { FfiConverterTypeShieldState.lower(it["shields"] as ShieldState) }

    // The members iterator hands out its members in chunks, then null.
    @Suppress("UNCHECKED_CAST")
    private fun members(state: Map<String, Any?>) = state["members"] as List<RoomMember>
    fun uniffi_matrix_sdk_ffi_fn_method_roommembersiterator_len(h: Long, s: UniffiRustCallStatus): Int = call(h, s, 0) { members(it).size }
    fun uniffi_matrix_sdk_ffi_fn_method_roommembersiterator_next_chunk(h: Long, chunkSize: Int, s: UniffiRustCallStatus) = call(h, s, RustBuffer.ByValue()) {
        val from = it["position"] as Int? ?: 0
        val chunk = members(it).drop(from).take(chunkSize)
        it["position"] = from + chunk.size
        FfiConverterOptionalSequenceTypeRoomMember.lower(chunk.ifEmpty { null })
    }

    fun uniffi_matrix_sdk_ffi_fn_method_roomdirectorysearch_is_at_last_page(h: Long) = call(h) { it["page"] == it["lastPage"] }
    /**
     * Only counts pages, and no request is made; the SDK's next_page fetches the next batch of the
     * public room directory from the server.
     */
    fun uniffi_matrix_sdk_ffi_fn_method_roomdirectorysearch_next_page(h: Long) = call(h) { it["page"] = (it["page"] as Int? ?: 0) + 1 }
    /**
     * Keeps the listener but never calls it, so no entries ever arrive; the SDK sends the listener
     * updates to the search results.
     */
    fun uniffi_matrix_sdk_ffi_fn_method_roomdirectorysearch_results(h: Long, listener: Long) = call(h) {
        newObject(mapOf("listener" to FfiConverterTypeRoomDirectorySearchEntriesListener.lift(listener)))
    }
    fun uniffi_matrix_sdk_ffi_fn_method_roomdirectorysearch_search(h: Long, filter: RustBuffer.ByValue, batchSize: Int, via: RustBuffer.ByValue) = call(h) {
        it["filter"] = FfiConverterOptionalString.lift(filter)
        it["batchSize"] = batchSize
        it["via"] = FfiConverterOptionalString.lift(via)
        it["page"] = 0
    }

    // The widget driver's merged objects: each call records what it was given; futures complete at once.
    fun uniffi_matrix_sdk_ffi_fn_method_widgetdriver_run(h: Long, room: Long, provider: Long) = call(h) {
        it["room"] = call(room, UniffiRustCallStatus(), null) { r -> r }
        it["capabilitiesProvider"] = FfiConverterTypeWidgetCapabilitiesProvider.lift(provider)
    }
    fun uniffi_matrix_sdk_ffi_fn_method_checkcodesender_send(h: Long, code: Byte) = call(h) { it["checkCode"] = FfiConverterUByte.lift(code) }
    fun uniffi_matrix_sdk_ffi_fn_method_continuationmessagesender_confirm(h: Long) = call(h) { it["confirmed"] = true }
    fun uniffi_matrix_sdk_ffi_fn_method_grantloginwithqrcodehandler_generate(h: Long, listener: Long) =
        call(h) { it["progressListener"] = FfiConverterTypeGrantGeneratedQrLoginProgressListener.lift(listener) }
    fun uniffi_matrix_sdk_ffi_fn_method_grantloginwithqrcodehandler_scan(h: Long, data: Long, listener: Long) = call(h) {
        it["qrCodeData"] = call(data, UniffiRustCallStatus(), null) { d -> d }
        it["progressListener"] = FfiConverterTypeGrantQrLoginProgressListener.lift(listener)
    }
    fun uniffi_matrix_sdk_ffi_fn_method_homeservercapabilities_refresh(h: Long) = call(h) { it["refreshed"] = true }
    fun uniffi_matrix_sdk_ffi_fn_method_homeservercapabilities_can_change_avatar(h: Long) = call(h) { it["canChangeAvatar"] }
    fun uniffi_matrix_sdk_ffi_fn_method_homeservercapabilities_can_change_displayname(h: Long) = call(h) { it["canChangeDisplayname"] }
    fun uniffi_matrix_sdk_ffi_fn_method_sendgalleryjoinhandle_join(h: Long) = call(h) { it["joined"] = true }
    fun uniffi_matrix_sdk_ffi_fn_method_sendgalleryjoinhandle_cancel(h: Long, s: UniffiRustCallStatus) = call(h, s, Unit) { it["cancelled"] = true }
    fun uniffi_matrix_sdk_ffi_fn_method_secretsbundlewithuserid_contains_backup_key(h: Long, s: UniffiRustCallStatus): Byte =
        call(h, s, 0) { FfiConverterBoolean.lower(it["containsBackupKey"] == true) }
    fun uniffi_matrix_sdk_ffi_fn_method_roomlistentrieswithdynamicadaptersresult_controller(h: Long, s: UniffiRustCallStatus) =
        call(h, s, 0L) { newObject(HashMap<String, Any?>()) }
    fun uniffi_matrix_sdk_ffi_fn_method_roomlistentrieswithdynamicadaptersresult_entries_stream(h: Long, s: UniffiRustCallStatus) =
        call(h, s, 0L) { newObject(HashMap<String, Any?>()) }

    fun uniffi_matrix_sdk_ffi_fn_clone_checkcodesender(h: Long, s: UniffiRustCallStatus) = clone(h, s)
    fun uniffi_matrix_sdk_ffi_fn_clone_client(h: Long, s: UniffiRustCallStatus) = clone(h, s)
    fun uniffi_matrix_sdk_ffi_fn_clone_clientbuilder(h: Long, s: UniffiRustCallStatus) = clone(h, s)
    fun uniffi_matrix_sdk_ffi_fn_clone_continuationmessagesender(h: Long, s: UniffiRustCallStatus) = clone(h, s)
    fun uniffi_matrix_sdk_ffi_fn_clone_grantloginwithqrcodehandler(h: Long, s: UniffiRustCallStatus) = clone(h, s)
    fun uniffi_matrix_sdk_ffi_fn_clone_homeservercapabilities(h: Long, s: UniffiRustCallStatus) = clone(h, s)
    fun uniffi_matrix_sdk_ffi_fn_clone_homeserverlogindetails(h: Long, s: UniffiRustCallStatus) = clone(h, s)
    fun uniffi_matrix_sdk_ffi_fn_clone_inreplytodetails(h: Long, s: UniffiRustCallStatus) = clone(h, s)
    fun uniffi_matrix_sdk_ffi_fn_clone_lazytimelineitemprovider(h: Long, s: UniffiRustCallStatus) = clone(h, s)
    fun uniffi_matrix_sdk_ffi_fn_clone_qrcodedata(h: Long, s: UniffiRustCallStatus) = clone(h, s)
    fun uniffi_matrix_sdk_ffi_fn_clone_room(h: Long, s: UniffiRustCallStatus) = clone(h, s)
    fun uniffi_matrix_sdk_ffi_fn_clone_roomdirectorysearch(h: Long, s: UniffiRustCallStatus) = clone(h, s)
    fun uniffi_matrix_sdk_ffi_fn_clone_roomlistdynamicentriescontroller(h: Long, s: UniffiRustCallStatus) = clone(h, s)
    fun uniffi_matrix_sdk_ffi_fn_clone_roomlistentrieswithdynamicadaptersresult(h: Long, s: UniffiRustCallStatus) = clone(h, s)
    fun uniffi_matrix_sdk_ffi_fn_clone_roommembersiterator(h: Long, s: UniffiRustCallStatus) = clone(h, s)
    fun uniffi_matrix_sdk_ffi_fn_clone_roommessageeventcontentwithoutrelation(h: Long, s: UniffiRustCallStatus) = clone(h, s)
    fun uniffi_matrix_sdk_ffi_fn_clone_secretsbundlewithuserid(h: Long, s: UniffiRustCallStatus) = clone(h, s)
    fun uniffi_matrix_sdk_ffi_fn_clone_sendgalleryjoinhandle(h: Long, s: UniffiRustCallStatus) = clone(h, s)
    fun uniffi_matrix_sdk_ffi_fn_clone_sessionverificationemoji(h: Long, s: UniffiRustCallStatus) = clone(h, s)
    fun uniffi_matrix_sdk_ffi_fn_clone_sqlitestorebuilder(h: Long, s: UniffiRustCallStatus) = clone(h, s)
    fun uniffi_matrix_sdk_ffi_fn_clone_taskhandle(h: Long, s: UniffiRustCallStatus) = clone(h, s)
    fun uniffi_matrix_sdk_ffi_fn_clone_timelineeventfilter(h: Long, s: UniffiRustCallStatus) = clone(h, s)
    fun uniffi_matrix_sdk_ffi_fn_clone_widgetdriver(h: Long, s: UniffiRustCallStatus) = clone(h, s)

    fun uniffi_matrix_sdk_ffi_fn_free_checkcodesender(h: Long, s: UniffiRustCallStatus) = free(h, s)
    fun uniffi_matrix_sdk_ffi_fn_free_client(h: Long, s: UniffiRustCallStatus) = free(h, s)
    fun uniffi_matrix_sdk_ffi_fn_free_clientbuilder(h: Long, s: UniffiRustCallStatus) = free(h, s)
    fun uniffi_matrix_sdk_ffi_fn_free_continuationmessagesender(h: Long, s: UniffiRustCallStatus) = free(h, s)
    fun uniffi_matrix_sdk_ffi_fn_free_grantloginwithqrcodehandler(h: Long, s: UniffiRustCallStatus) = free(h, s)
    fun uniffi_matrix_sdk_ffi_fn_free_homeservercapabilities(h: Long, s: UniffiRustCallStatus) = free(h, s)
    fun uniffi_matrix_sdk_ffi_fn_free_homeserverlogindetails(h: Long, s: UniffiRustCallStatus) = free(h, s)
    fun uniffi_matrix_sdk_ffi_fn_free_inreplytodetails(h: Long, s: UniffiRustCallStatus) = free(h, s)
    fun uniffi_matrix_sdk_ffi_fn_free_lazytimelineitemprovider(h: Long, s: UniffiRustCallStatus) = free(h, s)
    fun uniffi_matrix_sdk_ffi_fn_free_qrcodedata(h: Long, s: UniffiRustCallStatus) = free(h, s)
    fun uniffi_matrix_sdk_ffi_fn_free_room(h: Long, s: UniffiRustCallStatus) = free(h, s)
    fun uniffi_matrix_sdk_ffi_fn_free_roomdirectorysearch(h: Long, s: UniffiRustCallStatus) = free(h, s)
    fun uniffi_matrix_sdk_ffi_fn_free_roomlistdynamicentriescontroller(h: Long, s: UniffiRustCallStatus) = free(h, s)
    fun uniffi_matrix_sdk_ffi_fn_free_roomlistentrieswithdynamicadaptersresult(h: Long, s: UniffiRustCallStatus) = free(h, s)
    fun uniffi_matrix_sdk_ffi_fn_free_roommembersiterator(h: Long, s: UniffiRustCallStatus) = free(h, s)
    fun uniffi_matrix_sdk_ffi_fn_free_roommessageeventcontentwithoutrelation(h: Long, s: UniffiRustCallStatus) = free(h, s)
    fun uniffi_matrix_sdk_ffi_fn_free_secretsbundlewithuserid(h: Long, s: UniffiRustCallStatus) = free(h, s)
    fun uniffi_matrix_sdk_ffi_fn_free_sendgalleryjoinhandle(h: Long, s: UniffiRustCallStatus) = free(h, s)
    fun uniffi_matrix_sdk_ffi_fn_free_sessionverificationemoji(h: Long, s: UniffiRustCallStatus) = free(h, s)
    fun uniffi_matrix_sdk_ffi_fn_free_sqlitestorebuilder(h: Long, s: UniffiRustCallStatus) = free(h, s)
    fun uniffi_matrix_sdk_ffi_fn_free_taskhandle(h: Long, s: UniffiRustCallStatus) = free(h, s)
    fun uniffi_matrix_sdk_ffi_fn_free_timelineeventfilter(h: Long, s: UniffiRustCallStatus) = free(h, s)
    fun uniffi_matrix_sdk_ffi_fn_free_widgetdriver(h: Long, s: UniffiRustCallStatus) = free(h, s)
}
