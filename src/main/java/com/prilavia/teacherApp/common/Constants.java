/*
 * Holds app-wide string constants; SendType gives each content category a string code from "1" to
 * "10".
 */
package com.prilavia.teacherApp.common;

public class Constants {
    public static final String WX_APP_ID = "YOUR_WX_APP_ID";
    /**
     * The codes are strings, so they must be compared as text, for example with equals, not as
     * numbers.
     */
    public interface SendType{
        //评论
        public static final String COMMENT = "1";
        //讨论
        public static final String DISCUSSION = "2";
        //问题解答
        public static final String QUESTION = "3";
        //课程
        public static final String COURSE = "4";
        //考试提问
        public static final String EXAM_ASK = "5";
        //考试解答
        public static final String EXAM_ANSWER = "6";
        //学习规划
        public static final String PLAN = "7";
        //学习指导
        public static final String STUDY_GUIDE = "8";
        //录播题目精讲
        public static final String REPLAY_PERIOD= "9";
        //电子教材
        public static final String DOCUMENT= "10";

    }

}
