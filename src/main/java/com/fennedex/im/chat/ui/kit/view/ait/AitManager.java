/*
 * Tracks @-mentions typed into a team chat's text box. Typing a single "@" opens the team member
 * picker. Inserting a picked member records the account with its nickname. At send time, only the
 * accounts whose "@nickname" still appears in the text are reported, with their nicknames, for the
 * message payload. The inserting flag stops the manager's own insertions from reopening the
 * picker. reset drops all recorded mentions and is meant for after a send.
 */
package com.fennedex.im.chat.ui.kit.view.ait;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.fennedex.android.common.utils.RouterUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 群聊输入框里的 @：输入“@”时去选成员，选中后插入“@昵称 ”，发送时给出仍在文本中的被 @ 账号
 */
public class AitManager {

    /**
     * Key counted by AitService as a mention of every member.
     */
    public static final String AIT_ALL = "ait_all";

    private final EditText editText;
    private final Long teamId;
    /**
     * Account to nickname, kept in insertion order; mentioning the same account again overwrites
     * its nickname rather than adding an entry.
     */
    private final Map<String, String> aitMembers = new LinkedHashMap<>();
    /**
     * Set only while insertReplyAit edits the text, so the "@" it writes is not treated as typed
     * by the user.
     */
    private boolean inserting;

    public AitManager(EditText editText, Long teamId) {
        this.editText = editText;
        this.teamId = teamId;
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only a one-character insertion that is "@" counts, so pasting text that contains
                // "@" or deleting characters never opens the picker.
                if (!inserting && count == 1 && s.charAt(start) == '@') {
                    RouterUtils.startPageTeamMemberSelect(editText.getContext(), teamId, false, null);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * 在光标处插入“@昵称 ”；光标前已有“@”时只插入昵称
     */
    public void insertReplyAit(String account, String nick, boolean needInsertAitChar) {
        // With needInsertAitChar false and nick "Ann", only "Ann " is inserted after an "@" the
        // user already typed; with true, "@Ann " is inserted.
        String text = (needInsertAitChar ? "@" : "") + nick + " ";
        int start = Math.max(editText.getSelectionStart(), 0);
        inserting = true;
        // Insertion goes in at the cursor, or at 0 when there is none, without moving other
        // mentions.
        editText.getText().insert(start, text);
        inserting = false;
        aitMembers.put(account, nick);
    }

    /**
     * 仍以“@昵称”留在输入框里的被 @ 账号
     */
    public List<String> getAitTeamMember() {
        String text = editText.getText().toString();
        List<String> accounts = new ArrayList<>();
        for (Map.Entry<String, String> e : aitMembers.entrySet()) {
            // This is a plain substring test, so deleting any character of "@Ann" drops that
            // account. It also matches when the same "@nickname" text was typed by hand.
            if (text.contains("@" + e.getValue())) {
                accounts.add(e.getKey());
            }
        }
        return accounts;
    }

    /**
     * 随消息发出的 @ 数据：被 @ 账号 → 昵称
     */
    public Map<String, Object> getAitData() {
        // A HashMap, so the order of mentions is not kept here even though aitMembers keeps it.
        Map<String, Object> data = new HashMap<>();
        for (String account : getAitTeamMember()) {
            data.put(account, aitMembers.get(account));
        }
        return data;
    }

    public void reset() {
        aitMembers.clear();
    }
}
