package com.prilavia.teacherApp.data.entity;

import lombok.Data;

/**
 * One purchase of the receipt list. status "0" applied, "1" issued; payType "0" unpaid, then the
 * payment channels. check is the client-side selection.
 */
@Data
public class ReceiptManageEntity {
    private String mainId;
    private String productName;
    private String productSize;
    private String productType;
    private String price;
    private String payType;
    private String payTime;
    private String validTime;
    private String createTime;
    private String userName;
    private String status;
    private boolean check;
}
