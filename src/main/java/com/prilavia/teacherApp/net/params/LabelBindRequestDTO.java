/*
 * Binds a list of LabelBindDTO entries to one member, matching the shape in the field comment;
 * both values are fixed once built.
 */
package com.prilavia.teacherApp.net.params;

import java.util.List;

public class LabelBindRequestDTO {

    /**
     * memberId : 0
     * labelList : [{"labelId":0,"labelType":0}]
     */

    private int memberId;
    private List<LabelBindDTO> labelList;

    public LabelBindRequestDTO(int memberId, List<LabelBindDTO> labelList) {
        this.memberId = memberId;
        this.labelList = labelList;
    }
}
