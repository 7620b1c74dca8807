package com.prisanex.zong.packages;

/**
 * One row of the codes list: the code or instruction and its label.
 */
public class SecDataProvider {
    private String code;
    private String detail;

    /**
     * Code may be a dial string or an instruction such as "Send empty msg to 911"; copy and send
     * pass it unchanged.
     */
    public SecDataProvider(String code, String detail) {
        this.code = code;
        this.detail = detail;
    }

    public String getCode() {
        return code;
    }

    public String getDetail() {
        return detail;
    }
}
