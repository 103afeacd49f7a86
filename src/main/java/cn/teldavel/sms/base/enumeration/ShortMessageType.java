/*
 * Defines the SMS message kinds, each pairing a numeric code with a MessageFormat template and a
 * display name; callers fill a template through getTemplate and map a stored code back to its name
 * through getMesaageTypeName.
 */
package cn.teldavel.sms.base.enumeration;

import java.text.MessageFormat;

// 短信类型
public enum ShortMessageType {
    ORDER_PICKUP(0,
            "尊敬的客户，您的订单{0}已受理，请凭自提码{1}于{2}前到惠邻{3}自提。",
            "订单自提"),

    MEMBER_REGISTER(1,
            "验证码{0}您正在注册手机用户，请妥善保管您的验证码。",
            "会员注册"),

    MEMBER_FIND_PWD(2,
            "验证码{0}您正在找回密码，请妥善保管您的验证码。",
            "会员密码找回"),

    MEMBER_BINDING_CARD(3,
            "验证码{0}您正在绑定惠邻会员卡，请妥善保管您的验证码。",
            "会员绑定会员卡"),

    ORDER_DISTRIBUTIONSUCCESS(4,
            "尊敬的客户，您的订单{0}正在配送中，配送员(电话)：{1}({2})为您服务，请耐心等待收货。",
            "订单配货完成"),

    ORDER_MERCHANTS(5,
            "尊敬的合作伙伴，您当前有一笔订单需要配货，请注意查收{0}邮箱信息，配好货后请凭订单号{1}于{2}前送到惠邻{3}仓库。",
            "第三方发货"),

    MEMBER_LOGIN(6,
            "验证码{0}您正在登录惠邻闪购，请妥善保管您的验证码。",
            "会员登录"),

    MERCHANT_SHIPPING(7,
            "您的订单已发货，{0}为您服务，运单号{1}。如包裹破损请拒收并联系客服热线{2}，祝您购物愉快！",
            "商家发货"),

    CARD_PAY_SMS(8,
            "验证码{0}您正在储值卡消费，请妥善保管您的验证码。",
            "储值卡消费"),

    ORDER_TICKET(9,
            "您的{0}份{1}的电子券密码{2}。商家电话：{3}。",
            "电子券发放"),

    /**
     * Shares its display name with CARD_PAY_SMS, so the name alone does not tell the two apart.
     */
    CARD_PAY(10,
            "您尾号{0}的惠邻一卡通账户{1}消费支出{2}元。",
            "储值卡消费"),

    CARD_REFUND(11,
            "您尾号{0}的惠邻一卡通账户{1}退款到账{2}元，请注意查收。",
            "储值卡退款"),

    PRESALE_END_PAY(12,
            "尊敬的客户，您的预售订单{0}还需支付{1}元尾款，为了确保您所购买的商品能及时发货，请尽快完成支付。",
            "预售支付尾款"),

    MEMBER_BIND_MOBILE(13,
            "验证码{0}您正在绑定手机，请妥善保管您的验证码。",
            "会员手机绑定");

    /**
     * Codes run 0 to 13 in declaration order and are distinct, so a lookup by code matches at most
     * one constant.
     */
    private int code;
    private String template;
    private String typeName;

    private ShortMessageType(int code, String template, String typeName) {
        this.code = code;
        this.template = template;
        this.typeName = typeName;
    }

    public int getCode() {
        return code;
    }

    /**
     * Fills {0}, {1}, ... by position through MessageFormat; missing arguments leave the
     * placeholder text as is, and numbers are locale-formatted, so 1234 may print as "1,234".
     */
    public String getTemplate(Object... params) {
        return MessageFormat.format(template, params);
    }

    public String getTypeName() {
        return typeName;
    }

    /**
     * Linear scan over values(); returns null when no constant has the given code.
     */
    public static String getMesaageTypeName(int code) {
        for (ShortMessageType t : ShortMessageType.values()) {
            if (t.getCode() == code) {
                return t.getTypeName();
            }
        }
        return null;
    }
}
