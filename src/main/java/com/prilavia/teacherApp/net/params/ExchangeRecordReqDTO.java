/*
 * Pairs an exchangeId with a PageReq; Lombok adds accessors and an ordered constructor.
 */
package com.prilavia.teacherApp.net.params;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class ExchangeRecordReqDTO {
    private String exchangeId;

    private PageReq page;
}
