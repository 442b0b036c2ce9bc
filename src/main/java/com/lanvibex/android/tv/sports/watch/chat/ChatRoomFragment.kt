/*
 * Drives the chat panel of the watch screen by binding the comment, quick-reply, gift-item and
 * gift lists to their adapters and wiring the buttons that switch between them. Data comes from
 * the activity-scoped WatchViewModel, so any fragment of the same activity that uses
 * activityViewModels sees the same instance. setupViews and a0 start gift and chat loading through
 * execute, and collectFlows pushes each emitted list or state into its adapter or view. Outgoing
 * text goes to sendComment, and the input is cleared only when subCommentSuccessEvent fires. Any
 * speech recognizer held in the fields is released by stopListening, which i0 and the input button
 * both call.
 */
package com.lanvibex.android.tv.sports.watch.chat

import android.speech.SpeechRecognizer
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.activityViewModels
import chatroom.ChatBaseFragment
import chatroom.CommentAdapter
import chatroom.GiftAdapter
import chatroom.GiftItemAdapter
import chatroom.QuickReplyAdapter
import com.google.android.flexbox.FlexboxLayoutManager
import com.lanvibex.android.tv.R
import databinding.SFragmentChatRoomBinding
import e.a_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import watch.WatchViewModel

class ChatRoomFragment : ChatBaseFragment<SFragmentChatRoomBinding>() {
    /**
     * Kept so stopListening can cancel and release the recognizer; it is set to null afterwards.
     */
    var speechRecognizer: SpeechRecognizer? = null
    var speechAvailable = false
    var micPermissionGranted = false
    var isListening = false

    private val commentAdapter by lazy { CommentAdapter() }
    private val quickReplyAdapter by lazy { QuickReplyAdapter() }
    private val itemAdapter by lazy { GiftItemAdapter() }
    private val giftAdapter by lazy { GiftAdapter() }

    val viewModel: WatchViewModel by activityViewModels()

    /**
     * The result is compared with true, so a null result counts as not granted.
     */
    private val permissionLauncher =
        registerForActivityResult(a_2(1)) { granted ->
            micPermissionGranted = granted == true
        }

    /**
     * Cancels before destroying, then drops the reference; the safe calls let this run repeatedly
     * when no recognizer exists.
     */
    fun stopListening() {
        isListening = false
        speechRecognizer?.cancel()
        speechRecognizer?.destroy()
        speechRecognizer = null
    }

    /**
     * Asks the shared view model to load chat before delegating to the base class.
     */
    override fun a0() {
        val vm = viewModel
        vm.execute(false) { vm.loadChat() }
        super.a0()
    }

    override fun i0() {
        stopListening()
        super.i0()
    }

    override fun layoutId() = R.layout.s_fragment_chat_room

    override fun setupViews() {
        val binding = requireBinding()
        binding.recyclerComment.adapter = commentAdapter
        binding.recyclerQuickReply.adapter = quickReplyAdapter
        val btnQuickReply = binding.buttonQuickReply
        // The quick-reply button and buttonShowQuickReply do the same swap, as do
        // buttonCloseQuickReply and buttonShowComment, so after any of them only one list is
        // visible.
        btnQuickReply.setOnClickListener {
            with(requireBinding()) {
                recyclerComment.isVisible = false
                recyclerQuickReply.isVisible = true
            }
        }
        binding.buttonCloseQuickReply.setOnClickListener {
            with(requireBinding()) {
                recyclerQuickReply.isVisible = false
                recyclerComment.isVisible = true
            }
        }
        binding.buttonInput.setOnClickListener {
            stopListening()
            binding.inputComment.requestFocus()
        }
        // Focus only shows the quick-reply list and leaves recyclerComment as it was, so unlike a
        // click it can leave both lists visible.
        btnQuickReply.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                requireBinding().recyclerQuickReply.isVisible = true
            }
        }

        // Send stays disabled for empty or whitespace-only text, for example three spaces.
        binding.inputComment.doAfterTextChanged { editable ->
            binding.buttonSend.isEnabled = !editable.isNullOrBlank()
        }

        val dpadGift = binding.dpadGift
        dpadGift.setHasFixedSize(true)
        dpadGift.adapter = itemAdapter

        val recyclerGift = binding.recyclerGift
        recyclerGift.layoutManager = FlexboxLayoutManager(recyclerGift.context).apply {
            m1(0)
        }
        // Focus leaving the gift grid goes up to dpadGift and down to buttonSendGift.
        recyclerGift.setNextFocusOutUpId(R.id.dpadGift)
        recyclerGift.setNextFocusOutDownId(R.id.buttonSendGift)
        recyclerGift.setHasFixedSize(true)
        recyclerGift.adapter = giftAdapter
        // This button toggles the gift grid, while buttonCloseGift can only hide it.
        binding.buttonGift.setOnClickListener {
            binding.recyclerGift.isVisible = !binding.recyclerGift.isVisible
        }
        binding.buttonCloseGift.setOnClickListener {
            binding.recyclerGift.isVisible = false
        }
        binding.buttonShowComment.setOnClickListener {
            binding.recyclerQuickReply.isVisible = false
            binding.recyclerComment.isVisible = true
        }
        binding.buttonShowQuickReply.setOnClickListener {
            binding.recyclerComment.isVisible = false
            binding.recyclerQuickReply.isVisible = true
        }
        binding.buttonSend.setOnClickListener {
            // The text is sent untrimmed, and the box is cleared later by subCommentSuccessEvent
            // in collectFlows.
            viewModel.sendComment(binding.inputComment.text.toString())
        }

        val vm = viewModel
        vm.execute(false) { vm.loadGifts() }
    }

    /**
     * Each flow gets its own coroutine because collect suspends for as long as the flow is active,
     * so collecting them one after another would block the later ones.
     */
    override suspend fun collectFlows(scope: CoroutineScope) {
        scope.launch {
            // Typing is enabled only while a match is present.
            viewModel.match.collect { match ->
                requireBinding().buttonInput.isEnabled = match != null
            }
        }
        scope.launch {
            viewModel.chatState.collect { chatState ->
                requireBinding().buttonSend.tag = chatState.chatMode
            }
        }
        scope.launch {
            viewModel.subComment.collect { commentList ->
                commentAdapter.submitList(commentList)
            }
        }
        scope.launch {
            // Clearing the text also fires doAfterTextChanged, which disables buttonSend again.
            viewModel.subCommentSuccessEvent.collect {
                requireBinding().inputComment.text = null
            }
        }
        scope.launch {
            viewModel.quickReplyComment.collect { comments ->
                quickReplyAdapter.submitList(comments)
            }
        }
        scope.launch {
            viewModel.listGifts.collect { gifts ->
                itemAdapter.submitList(gifts)
            }
        }
        scope.launch {
            viewModel.giftOptions.collect { gifts ->
                giftAdapter.submitList(gifts)
            }
        }
        scope.launch {
            viewModel.snackbar.collect { msg ->
                Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
