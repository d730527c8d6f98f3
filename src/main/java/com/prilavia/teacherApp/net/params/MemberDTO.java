/*
 * Lombok @Data generates the accessors, equals, hashCode and toString for these six filter fields
 * at compile time.
 */
package com.prilavia.teacherApp.net.params;

import java.util.List;

import lombok.Data;

/**
 * Member filter of MemberRequestDTO:
 * {"classId":"string","labelIdList":["string"],"memberLevel":0,"nickOrName":"string","tutor":"string","type":0}.
 */
@Data
public class MemberDTO {
    private String classId;
    private List<String> labelIdList;
    private int memberLevel;
    private String nickOrName;
    private String tutor;
    private int type;
}
