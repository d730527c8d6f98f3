package standin;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in server's withdraw endpoints (part of the backend stand-in): the teacher's balance and withdraw records,
 * the bank card on file, the SMS check before card and withdraw steps, the payment account agreement (signed on a
 * page of its own) and the withdraw application with the single and monthly limits.
 * Codes: a record's status is 0 awaiting review, 11 in second review, 10/20 rejected at the first/second review,
 * 3 paid, 5 failed; the list's filter asks for "0" awaiting, "1" paid, "2" rejected, "5" failed. checkCash's
 * accountType is "1" for a personal account, "2" for a company; the bank info's type is 1 personal, 2 company; the
 * teacher's acctType is "1" for a company account. signResult 0 is a signed agreement (null: never signed).
 */
public class WithdrawRoutes {
    private static final Map<StandInServer, WithdrawRoutes> STATES = new IdentityHashMap<>();
    private static final Map<String, List<String>> FILTERS = Map.of("0", List.of("0", "11"), "1", List.of("3"),
            "2", List.of("10", "20"), "5", List.of("5"));
    private static final Map<String, String> STATUS_TEXT = Map.of("0", "待审核", "11", "复核中", "10", "审核驳回",
            "20", "复核驳回", "3", "提现成功", "5", "提现失败");

    public BigDecimal waitTakeMoney = new BigDecimal("3000.00");
    public BigDecimal allMoney = new BigDecimal("5200.00");
    public BigDecimal income = new BigDecimal("1800.00");
    public BigDecimal noBalanceMoney = new BigDecimal("400.00");
    /** Withdrawn (not rejected or failed) in the current month. */
    public BigDecimal monthCash = BigDecimal.ZERO;
    /** Records, newest first. */
    public final List<Map<String, String>> records = new ArrayList<>();
    /** The bank info (userMap): type 1 personal, 2 company. */
    public final Map<String, Object> bank = new LinkedHashMap<>();
    public Integer signResult = 0;
    public String protocolNo;
    public final Map<String, String> finance = Map.of("phoneNum", "400-800-1234", "imageUrl", "");

    public static WithdrawRoutes of(StandInServer server) {
        return STATES.get(server);
    }

    /** Turns the account into a company account (teacher, bank info and limits). */
    public void company(StandInServer s) {
        s.teacher.put("acctType", "1");
        s.teacher.put("companyName", "明日教育科技有限公司");
        bank.put("type", 2);
        bank.put("acctType", 2);
        bank.put("userName", "明日教育科技有限公司");
        bank.put("bankCardNum", "");
        bank.put("bankPhone", "");
        bank.put("accountNo", "110912345610801");
        bank.put("bankName", "招商银行北京分行营业部");
        bank.put("parentBankName", "招商银行");
        bank.put("unionBank", "308100005019");
    }

    static void install(StandInServer s) {
        WithdrawRoutes w = new WithdrawRoutes();
        STATES.put(s, w);
        s.teacher.putIfAbsent("acctType", "0");
        w.bank.put("type", 1);
        w.bank.put("acctType", 1);
        w.bank.put("userName", s.teacher.get("userName"));
        w.bank.put("bankCardNum", "6222020200112233445");
        w.bank.put("bankPhone", StandInServer.PHONE);
        w.bank.put("phoneNumber", StandInServer.PHONE);
        w.bank.put("email", s.teacher.get("email"));
        w.record("2024-05-06 09:30:12", "500.00", "3", null);
        w.record("2024-06-11 14:02:45", "800.00", "10", "银行卡户名与实名信息不一致");
        w.record("2024-07-01 16:20:00", "300.00", "5", "收款银行退票");
        w.record("2024-07-15 10:05:33", "200.00", "0", null);

        String lib = StandInServer.SW + "library/";
        s.route(lib + "getProfitMain.action", c -> {
            List<String> wanted = FILTERS.get(String.valueOf(c.get("status")));
            List<Map<String, String>> list = new ArrayList<>();
            for (Map<String, String> r : w.records) {
                if (wanted == null || wanted.contains(r.get("status"))) {
                    list.add(r);
                }
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("waitTakeMoney", w.waitTakeMoney.toPlainString());
            m.put("allMoney", w.allMoney.toPlainString());
            m.put("income", w.income.toPlainString());
            m.put("noBalanceMoney", w.noBalanceMoney.toPlainString());
            m.put("allCount", list.size());
            m.put("allPage", 1);
            m.put("takeMoneyList", list);
            m.put("bankCardNum", w.bank.get("bankCardNum"));
            m.put("phoneNumber", StandInServer.PHONE);
            m.put("jgName", s.teacher.get("userName"));
            return m;
        });
        s.route(lib + "getFinanceConfig.action", c -> Map.of("financeConfig", w.finance));
        s.route(lib + "getEmailByMemberId.action", c -> Map.of("userMap", w.bank));
        s.route(lib + "checkCash.action", c -> Map.of("accountType", w.company() ? "2" : "1", "monthCash", w.monthCash));
        s.route(lib + "updateBankNum.action", c -> {
            String card = c.get("bankCardNum");
            String phone = c.get("bankPhone");
            if (w.company()) {
                throw new StandInServer.Failure("企业账户请联系客服变更");
            }
            if (!card.isEmpty() || !phone.isEmpty()) {
                if (!card.matches("\\d{12,19}")) {
                    throw new StandInServer.Failure("银行卡号格式错误");
                }
                if (!phone.matches("1[3-9]\\d{9}")) {
                    throw new StandInServer.Failure("手机号格式错误");
                }
            }
            w.bank.put("bankCardNum", card);
            w.bank.put("bankPhone", phone);
            return null;
        });
        s.route(lib + "addCashRecord.action", c -> {
            w.apply(c.get("cardId"), c.get("allTakeMoney"));
            return null;
        });
        s.route(StandInServer.UC + "storeweb/getverifycodeResult.action", c -> {
            String sent = s.sentCodes.get(c.get("msgId"));
            if (sent == null || !sent.equals(c.get("phoneNum") + ":" + c.get("verifyCode"))) {
                throw new StandInServer.Failure("验证码错误");
            }
            s.sentCodes.remove(c.get("msgId"));
            return null;
        });
        s.route(StandInServer.UTILS + "allinpay/getProtocolSign", c -> {
            if (w.signResult == null) {
                return null;
            }
            Map<String, Object> sign = new LinkedHashMap<>();
            sign.put("signResult", w.signResult);
            sign.put("bizUserId", s.teacher.get("memberId"));
            sign.put("acctProtocolNo", w.protocolNo);
            return sign;
        });
        s.route(StandInServer.UTILS + "allinpay/signAcctProtocol", c -> {
            if (!s.teacher.get("memberId").equals(c.get("bizUserId"))) {
                throw new StandInServer.Failure("商户不存在");
            }
            if (c.get("signAcctName") == null || c.get("signAcctName").isEmpty()) {
                throw new StandInServer.Failure("签约账户名称不能为空");
            }
            w.protocolNo = UUID.randomUUID().toString();
            return Map.of("url", "http://127.0.0.1:" + s.port() + "/allinpay/sign?no=" + w.protocolNo);
        });
        // The provider's agreement page; its button signs.
        s.route("/allinpay/sign", c -> new StandInServer.Html("<html><body><p>账户协议</p><a href='sign/confirm?no="
                + c.get("no") + "'>同意并签约</a></body></html>"));
        s.route("/allinpay/sign/confirm", c -> {
            if (w.protocolNo == null || !w.protocolNo.equals(c.get("no"))) {
                throw new StandInServer.Failure("签约已失效");
            }
            w.signResult = 0;
            return new StandInServer.Html("<html><body>签约成功</body></html>");
        });
    }

    private boolean company() {
        return Integer.valueOf(2).equals(bank.get("type"));
    }

    private void record(String time, String money, String status, String reason) {
        Map<String, String> r = new LinkedHashMap<>();
        r.put("takeId", "w" + (records.size() + 1));
        r.put("createTime", time);
        r.put("takeMoney", money);
        r.put("allTakeMoney", money);
        r.put("serviceMoney", "0.00");
        r.put("status", status);
        r.put("statusDesc", STATUS_TEXT.get(status));
        r.put("reason", reason);
        r.put("imageUrl", "");
        r.put("memberName", (String) bank.get("userName"));
        r.put("phoneNum", StandInServer.PHONE);
        records.add(0, r);
    }

    private void apply(String cardId, String amountText) {
        BigDecimal amount;
        try {
            amount = new BigDecimal(amountText);
        } catch (RuntimeException e) {
            throw new StandInServer.Failure("请输入提现金额");
        }
        String account = company() ? (String) bank.get("accountNo") : (String) bank.get("bankCardNum");
        if (account == null || account.isEmpty() || !account.equals(cardId)) {
            throw new StandInServer.Failure("请先绑定银行卡");
        }
        if (amount.scale() > 2 || amount.compareTo(new BigDecimal(100)) < 0) {
            throw new StandInServer.Failure("不足100元，无法提现");
        }
        if (!company() && amount.compareTo(new BigDecimal(20000)) > 0
                || company() && amount.compareTo(new BigDecimal(500000)) > 0) {
            throw new StandInServer.Failure("超过单笔提现限额");
        }
        if (!company() && monthCash.add(amount).compareTo(new BigDecimal(50000)) > 0) {
            throw new StandInServer.Failure("单月提现金额不得超过5万元");
        }
        if (amount.compareTo(waitTakeMoney) > 0) {
            throw new StandInServer.Failure("可提现金额不足");
        }
        waitTakeMoney = waitTakeMoney.subtract(amount);
        monthCash = monthCash.add(amount);
        record(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()), amount.setScale(2).toPlainString(), "0", null);
    }
}
