package com.prilavia.teacherApp.module_im.bean;

import java.util.List;

/**
 * Response of bxs/getFile.action; reads the key "materialList".
 */
public class MaterialListRsp {
    private List<MaterialEntity> materialList;

    public List<MaterialEntity> getMaterialList() {
        return materialList;
    }
}
