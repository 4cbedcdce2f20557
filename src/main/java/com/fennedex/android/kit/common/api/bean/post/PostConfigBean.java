/*
 * Holds configuration for posting, with a default list of twenty short Chinese sentences about
 * wanting to meet sincere friends. Lombok @Data generates its getters, setters, equals, hashCode
 * and toString.
 */
package com.fennedex.android.kit.common.api.bean.post;

import java.util.Arrays;
import java.util.List;

import lombok.Data;

@Data
public class PostConfigBean {
    /**
     * Arrays.asList returns a fixed-size list, so calling add or remove on the default list throws
     * UnsupportedOperationException, while set works. setTexts replaces the whole list.
     */
    private List<String> texts = Arrays.asList(
            "真心想认识一个聊得来的人，有缘就好好珍惜。",
            "想认识一些真诚的朋友，大家都是哪里人呀？",
            "一个人久了，也想找个人聊聊天、说说话。",
            "我是个直爽的人，有啥说啥，交个朋友吧。",
            "希望遇到一个真心的人，一起聊聊生活。",
            "真诚交友，慢慢了解，说不定就遇见对的人。",
            "平淡的生活，也希望有个人可以一起分享。",
            "有缘千里来相会，大家来打个招呼吧！",
            "想找个聊得来的朋友，有空一起聊聊天。",
            "来这里认识新朋友，希望大家都真诚一点。",
            "不求轰轰烈烈，只想遇到一个真心的人。",
            "缘分来了挡不住，希望能遇到对的人。",
            "找个真诚的人聊聊天，从朋友开始也很好。",
            "如果你也喜欢聊天，不妨过来认识一下？",
            "人海茫茫，希望能遇到一个合适的人。",
            "想认识一个真心待我的人，一起慢慢生活。",
            "有空就来聊两句，说不定我们很聊得来。",
            "初来乍到，想认识些新朋友，大家好呀！",
            "真诚一点，简单一点，从打招呼开始。",
            "希望遇到一个懂我的人，一起分享生活点滴。"
    );
}
