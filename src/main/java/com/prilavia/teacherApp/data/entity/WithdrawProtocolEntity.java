package com.prilavia.teacherApp.data.entity;

import lombok.Data;

/**
 * Address of the withdrawal agreement page to sign (allinpay/signAcctProtocol).
 */
@Data
public class WithdrawProtocolEntity {
    private String url;
}
