/*
 * Runs one of nineteen actions chosen by classId against the stored reader and target. Branch 0
 * drives an HTTP/2 connection's frame-reading loop to its end and then closes the connection.
 * Branches 1 to 15 pass a UI item or event to a stored callback or event sink. Branch 16, branch
 * 17 and the default branch return kotlin-reflect descriptor objects. Both constructors only store
 * values, and the casts fail at invoke time if the values don't match the chosen branch.
 */
package okhttp3.internal.http2

import io.element.android.features.licenses.impl.model.DependencyLicenseItem
import io.element.android.features.location.impl.show.LocationShareItem
import io.element.android.features.location.impl.show.ShowLocationEvent
import io.element.android.features.location.impl.show.ShowLocationState
import io.element.android.features.messages.impl.actionlist.ActionListEvent
import io.element.android.features.messages.impl.actionlist.model.TimelineItemAction
import io.element.android.features.messages.impl.pinned.list.PinnedMessagesListState
import io.element.android.features.messages.impl.timeline.model.TimelineItem
import io.element.android.features.roomdetails.impl.members.RoomMemberWithIdentityState
import io.element.android.features.roomdirectory.api.RoomDescription
import io.element.android.features.viewfolder.impl.model.Item
import io.element.android.libraries.matrix.api.core.UserId
import io.element.android.libraries.matrix.api.spaces.SpaceServiceFilter
import io.element.android.libraries.matrix.api.user.MatrixUser
import io.element.android.libraries.matrix.ui.media.AvatarAction
import io.element.android.libraries.mediaviewer.impl.gallery.MediaGalleryEvent
import io.element.android.libraries.mediaviewer.impl.model.MediaItem
import io.element.android.libraries.push.api.history.PushHistoryItem
import io.element.android.libraries.troubleshoot.impl.history.PushHistoryEvents
import io.element.android.libraries.troubleshoot.impl.history.PushHistoryState
import io.element.android.libraries.usersearch.api.UserSearchResult

import java.io.IOException

import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.impl.AbstractTypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.impl.FunctionDescriptorImpl
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor
import kotlin.reflect.jvm.internal.impl.utils.SmartList

import okhttp3.internal.closeQuietly

/** Several unrelated lambda bodies merged into one class; [classId] selects which one runs. */
class Http2ConnectionReaderRunnable : () -> Any {
  val classId: Int
  val reader: Any?
  val target: Any?

  constructor(classId: Int, reader: Any?, target: Any?) {
    this.classId = classId
    this.reader = reader
    this.target = target
  }

  /**
   * z is accepted but never stored. In this constructor classId comes last, while in the
   * three-argument constructor it comes first.
   */
  constructor(target: Any?, reader: Any?, z: Boolean, classId: Int) {
    this.classId = classId
    this.target = target
    this.reader = reader
  }

  /**
   * The casts to function types can't check parameter types at run time, so a callback with the
   * wrong parameter type fails only when it is called.
   */
  @Suppress("UNCHECKED_CAST")
  override fun invoke(): Any {
    return when (classId) {
      0 -> {
        val connection = target as Http2Connection
        val reader = this.reader as Http2Reader
        // Read frames until the peer is done, then close the connection with codes matching how reading ended.
        var connectionErrorCode = ErrorCode.INTERNAL_ERROR
        var streamErrorCode = ErrorCode.INTERNAL_ERROR
        var errorException: IOException? = null
        try {
          // The first read is made with true. If it returns false, the code treats this as a
          // missing SETTINGS preface and throws, so it lands in the same catch as any other read
          // failure.
          if (!reader.nextFrame(true, this)) {
            throw IOException("Required SETTINGS preface not received")
          }
          // The loop body is empty. Reading goes on until nextFrame returns false, and that clean
          // end gives NO_ERROR for the connection and CANCEL for streams.
          while (reader.nextFrame(false, this)) {
          }
          connectionErrorCode = ErrorCode.NO_ERROR
          streamErrorCode = ErrorCode.CANCEL
        } catch (e: IOException) {
          // Any IOException, including the preface one, sets both codes to PROTOCOL_ERROR and is
          // passed to close as the cause.
          errorException = e
          connectionErrorCode = ErrorCode.PROTOCOL_ERROR
          streamErrorCode = ErrorCode.PROTOCOL_ERROR
        } finally {
          // finally runs on every path, so close comes before the reader is closed. An exception
          // other than IOException still closes with the INTERNAL_ERROR codes set before the try
          // and then propagates.
          connection.close(connectionErrorCode, streamErrorCode, errorException)
          reader.closeQuietly()
        }
        Unit
      }
      // Branches 1 to 14 each cast reader, or a state's eventSink, to a callback and call it once
      // with target. In some branches target is first wrapped or reduced to one of its properties.
      1 -> {
        (reader as (SpaceServiceFilter) -> Any?).invoke(target as SpaceServiceFilter)
        Unit
      }
      2 -> {
        (reader as (DependencyLicenseItem) -> Any?).invoke(target as DependencyLicenseItem)
        Unit
      }
      3 -> {
        (reader as ShowLocationState).eventSink.invoke(ShowLocationEvent.Share((target as LocationShareItem).location))
        Unit
      }
      4 -> {
        (reader as (TimelineItemAction) -> Any?).invoke(target as TimelineItemAction)
        Unit
      }
      5 -> {
        val filled = target as PinnedMessagesListState.Filled
        val event = reader as TimelineItem.Event
        // The event sink and the permissions both come from the same Filled state.
        filled.actionListState.eventSink.invoke(ActionListEvent.ComputeForMessage(event, filled.userEventPermissions))
        Unit
      }
      6 -> {
        (reader as (UserId) -> Any?).invoke(UserId(target as String))
        Unit
      }
      7 -> {
        (reader as (Any?) -> Any?).invoke((target as RoomMemberWithIdentityState).roomMember)
        Unit
      }
      8 -> {
        (reader as (RoomDescription) -> Any?).invoke(target as RoomDescription)
        Unit
      }
      9 -> {
        (reader as (Any?) -> Any?).invoke((target as UserSearchResult).matrixUser)
        Unit
      }
      10 -> {
        (reader as (Item) -> Any?).invoke(target as Item)
        Unit
      }
      11 -> {
        (reader as (UserId) -> Any?).invoke((target as MatrixUser).userId)
        Unit
      }
      12 -> {
        (reader as (AvatarAction) -> Any?).invoke(target as AvatarAction)
        Unit
      }
      13 -> {
        (reader as (MediaGalleryEvent.OpenInfo) -> Any?).invoke(MediaGalleryEvent.OpenInfo(target as MediaItem.Voice))
        Unit
      }
      14 -> {
        (reader as (MediaItem.Event) -> Any?).invoke(target as MediaItem.Event)
        Unit
      }
      15 -> {
        val item = reader as PushHistoryItem
        val sessionId = item.sessionId
        val roomId = item.roomId
        val eventId = item.eventId
        // NavigateTo is sent only when sessionId, roomId and eventId are all non-null. An item
        // missing any of them is silently ignored, and the branch still returns Unit.
        if (sessionId != null && roomId != null && eventId != null) {
          (target as PushHistoryState).eventSink.invoke(PushHistoryEvents.NavigateTo(sessionId, roomId, eventId))
        }
        Unit
      }
      // Like branches 17 and the last one, this branch returns its result rather than Unit.
      // kotlin-reflect keeps the constructor of TypeParameterTypeConstructor to itself, so the one
      // that the descriptor builds lazily with its own storage manager is returned.
      16 -> (target as AbstractTypeParameterDescriptor).typeConstructor
      17 -> {
        // The type has no arguments, empty attributes and the parameter's own constructor. Its
        // member scope is built lazily through LazyScopeAdapter; kotlin-reflect keeps those parts to
        // itself, so the descriptor's default type, built that way, is returned.
        (target as AbstractTypeParameterDescriptor).defaultType
      }
      else -> {
        // Builds a new list holding each overridden descriptor of target, substituted through
        // reader, in iteration order. An empty overridden set gives an empty list.
        val result = SmartList<FunctionDescriptor>()
        for (descriptor in (target as FunctionDescriptorImpl).overriddenDescriptors) {
          result.add(descriptor.substitute(reader as TypeSubstitutor))
        }
        result
      }
    }
  }
}
