/*
 * Paged exchange-code query filtered by name; Lombok adds accessors and an (exchangeName, page)
 * constructor.
 */
package com.prilavia.teacherApp.net.params;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class ExchangeCodeReqDTO {
    /**
     * 兑换码名称
     */
    private String exchangeName;

    private PageReq page;
}
