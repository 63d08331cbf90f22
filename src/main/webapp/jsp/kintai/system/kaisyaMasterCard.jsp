<%@ page contentType="text/html; charset=UTF-8" %>
<%@ page import="jp.brirevik.kintai.system.vo.KaisyaMasterCardVo" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	KaisyaMasterCardVo cardVo = (KaisyaMasterCardVo) vo;
	boolean isNew = cardVo.getMode() == 0;
%>
<form method="post" action="<%= ctxPath %>/srv/">
<input type="hidden" name="procSeq" value="<%= procSeq %>">
<table>
<tr>
<th><%= BaseVo.escapeHTML(cardVo.NAM_J_CODE) %></th>
<td><input type="text" name="<%= KaisyaMasterCardVo.PRM_TXT_J_CODE %>" value="<%= BaseVo.escapeHTML(cardVo.getTxtJCode()) %>" maxlength="<%= cardVo.LEN_J_CODE %>"<%= isNew ? "" : " readonly" %><%= errClass(vo, KaisyaMasterCardVo.PRM_TXT_J_CODE) %>></td>
</tr>
<tr>
<th><%= BaseVo.escapeHTML(cardVo.NAM_KAI_MEI) %></th>
<td><input type="text" name="<%= KaisyaMasterCardVo.PRM_TXT_KAI_MEI %>" value="<%= BaseVo.escapeHTML(cardVo.getTxtKaiMei()) %>" maxlength="<%= cardVo.LEN_KAI_MEI %>"<%= errClass(vo, KaisyaMasterCardVo.PRM_TXT_KAI_MEI) %>></td>
</tr>
<tr>
<th><%= BaseVo.escapeHTML(cardVo.NAM_KAI_FURI) %></th>
<td><input type="text" name="<%= KaisyaMasterCardVo.PRM_TXT_KAI_FURI %>" value="<%= BaseVo.escapeHTML(cardVo.getTxtKaiFuri()) %>" maxlength="<%= cardVo.LEN_KAI_FURI %>"<%= errClass(vo, KaisyaMasterCardVo.PRM_TXT_KAI_FURI) %>></td>
</tr>
<tr>
<th><%= BaseVo.escapeHTML(cardVo.NAM_K_JIGYO_NUSI) %></th>
<td><input type="text" name="<%= KaisyaMasterCardVo.PRM_TXT_K_JIGYO_NUSI %>" value="<%= BaseVo.escapeHTML(cardVo.getTxtKJigyoNusi()) %>" maxlength="<%= cardVo.LEN_K_JIGYO_NUSI %>"<%= errClass(vo, KaisyaMasterCardVo.PRM_TXT_K_JIGYO_NUSI) %>></td>
</tr>
<tr>
<th><%= BaseVo.escapeHTML(cardVo.NAM_KAI_YUBIN) %></th>
<td><input type="text" name="<%= KaisyaMasterCardVo.PRM_TXT_KAI_YUBIN %>" value="<%= BaseVo.escapeHTML(cardVo.getTxtKaiYubin()) %>" maxlength="<%= cardVo.LEN_KAI_YUBIN %>"<%= errClass(vo, KaisyaMasterCardVo.PRM_TXT_KAI_YUBIN) %>></td>
</tr>
<tr>
<th><%= BaseVo.escapeHTML(cardVo.NAM_KAI_JYUSYO) %></th>
<td><input type="text" name="<%= KaisyaMasterCardVo.PRM_TXT_KAI_JYUSYO %>" value="<%= BaseVo.escapeHTML(cardVo.getTxtKaiJyusyo()) %>" maxlength="<%= cardVo.LEN_KAI_JYUSYO %>"<%= errClass(vo, KaisyaMasterCardVo.PRM_TXT_KAI_JYUSYO) %>></td>
</tr>
<tr>
<th><%= BaseVo.escapeHTML(cardVo.NAM_KAI_TEL) %></th>
<td><input type="text" name="<%= KaisyaMasterCardVo.PRM_TXT_KAI_TEL %>" value="<%= BaseVo.escapeHTML(cardVo.getTxtKaiTel()) %>" maxlength="<%= cardVo.LEN_KAI_TEL %>"<%= errClass(vo, KaisyaMasterCardVo.PRM_TXT_KAI_TEL) %>></td>
</tr>
<tr>
<th><%= BaseVo.escapeHTML(cardVo.NAM_KAI_FAX) %></th>
<td><input type="text" name="<%= KaisyaMasterCardVo.PRM_TXT_KAI_FAX %>" value="<%= BaseVo.escapeHTML(cardVo.getTxtKaiFax()) %>" maxlength="<%= cardVo.LEN_KAI_FAX %>"<%= errClass(vo, KaisyaMasterCardVo.PRM_TXT_KAI_FAX) %>></td>
</tr>
<tr>
<th><%= BaseVo.escapeHTML(cardVo.NAM_RODOU_BI) %></th>
<td><input type="text" name="<%= KaisyaMasterCardVo.PRM_TXT_RODOU_BI %>" value="<%= BaseVo.escapeHTML(cardVo.getTxtRodouBi()) %>" maxlength="<%= cardVo.LEN_RODOU_BI %>"<%= errClass(vo, KaisyaMasterCardVo.PRM_TXT_RODOU_BI) %>></td>
</tr>
<tr>
<th><%= BaseVo.escapeHTML(cardVo.NAM_ROUDOU_JI) %></th>
<td><input type="text" name="<%= KaisyaMasterCardVo.PRM_TXT_ROUDOU_JI %>" value="<%= BaseVo.escapeHTML(cardVo.getTxtRoudouJi()) %>" maxlength="<%= cardVo.LEN_ROUDOU_JI %>"<%= errClass(vo, KaisyaMasterCardVo.PRM_TXT_ROUDOU_JI) %>></td>
</tr>
<tr>
<th><%= BaseVo.escapeHTML(cardVo.NAM_ROUDOU_JI_1) %></th>
<td><input type="text" name="<%= KaisyaMasterCardVo.PRM_TXT_ROUDOU_JI_1 %>" value="<%= BaseVo.escapeHTML(cardVo.getTxtRoudouJi1()) %>" maxlength="<%= cardVo.LEN_ROUDOU_JI_1 %>"<%= errClass(vo, KaisyaMasterCardVo.PRM_TXT_ROUDOU_JI_1) %>></td>
</tr>
<tr>
<th><%= BaseVo.escapeHTML(cardVo.NAM_ZA_RITU) %></th>
<td><input type="text" name="<%= KaisyaMasterCardVo.PRM_TXT_ZA_RITU %>" value="<%= BaseVo.escapeHTML(cardVo.getTxtZaRitu()) %>" maxlength="<%= cardVo.LEN_ZA_RITU %>"<%= errClass(vo, KaisyaMasterCardVo.PRM_TXT_ZA_RITU) %>></td>
</tr>
<tr>
<th><%= BaseVo.escapeHTML(cardVo.NAM_KS_RITU) %></th>
<td><input type="text" name="<%= KaisyaMasterCardVo.PRM_TXT_KS_RITU %>" value="<%= BaseVo.escapeHTML(cardVo.getTxtKsRitu()) %>" maxlength="<%= cardVo.LEN_KS_RITU %>"<%= errClass(vo, KaisyaMasterCardVo.PRM_TXT_KS_RITU) %>></td>
</tr>
<tr>
<th><%= BaseVo.escapeHTML(cardVo.NAM_SN_RITU) %></th>
<td><input type="text" name="<%= KaisyaMasterCardVo.PRM_TXT_SN_RITU %>" value="<%= BaseVo.escapeHTML(cardVo.getTxtSnRitu()) %>" maxlength="<%= cardVo.LEN_SN_RITU %>"<%= errClass(vo, KaisyaMasterCardVo.PRM_TXT_SN_RITU) %>></td>
</tr>
<tr>
<th><%= BaseVo.escapeHTML(cardVo.NAM_ZAN_TAN_KBN) %></th>
<td><input type="text" name="<%= KaisyaMasterCardVo.PRM_TXT_ZAN_TAN_KBN %>" value="<%= BaseVo.escapeHTML(cardVo.getTxtZanTanKbn()) %>" maxlength="<%= cardVo.LEN_ZAN_TAN_KBN %>"<%= errClass(vo, KaisyaMasterCardVo.PRM_TXT_ZAN_TAN_KBN) %>></td>
</tr>
<tr>
<th><%= BaseVo.escapeHTML(cardVo.NAM_RIT_KOYOU) %></th>
<td><input type="text" name="<%= KaisyaMasterCardVo.PRM_TXT_RIT_KOYOU %>" value="<%= BaseVo.escapeHTML(cardVo.getTxtRitKoyou()) %>" maxlength="<%= cardVo.LEN_RIT_KOYOU %>"<%= errClass(vo, KaisyaMasterCardVo.PRM_TXT_RIT_KOYOU) %>></td>
</tr>
<tr>
<th><%= BaseVo.escapeHTML(cardVo.NAM_RITK_KOYOU) %></th>
<td><input type="text" name="<%= KaisyaMasterCardVo.PRM_TXT_RITK_KOYOU %>" value="<%= BaseVo.escapeHTML(cardVo.getTxtRitKKoyou()) %>" maxlength="<%= cardVo.LEN_RITK_KOYOU %>"<%= errClass(vo, KaisyaMasterCardVo.PRM_TXT_RITK_KOYOU) %>></td>
</tr>
<tr>
<th><%= BaseVo.escapeHTML(cardVo.NAM_RIT_KENPO) %></th>
<td><input type="text" name="<%= KaisyaMasterCardVo.PRM_TXT_RIT_KENPO %>" value="<%= BaseVo.escapeHTML(cardVo.getTxtRitKenpo()) %>" maxlength="<%= cardVo.LEN_RIT_KENPO %>"<%= errClass(vo, KaisyaMasterCardVo.PRM_TXT_RIT_KENPO) %>></td>
</tr>
<tr>
<th><%= BaseVo.escapeHTML(cardVo.NAM_RITK_KENPO) %></th>
<td><input type="text" name="<%= KaisyaMasterCardVo.PRM_TXT_RITK_KENPO %>" value="<%= BaseVo.escapeHTML(cardVo.getTxtRitKKenpo()) %>" maxlength="<%= cardVo.LEN_RITK_KENPO %>"<%= errClass(vo, KaisyaMasterCardVo.PRM_TXT_RITK_KENPO) %>></td>
</tr>
<tr>
<th><%= BaseVo.escapeHTML(cardVo.NAM_RIT_KAIGO) %></th>
<td><input type="text" name="<%= KaisyaMasterCardVo.PRM_TXT_RIT_KAIGO %>" value="<%= BaseVo.escapeHTML(cardVo.getTxtRitKaigo()) %>" maxlength="<%= cardVo.LEN_RIT_KAIGO %>"<%= errClass(vo, KaisyaMasterCardVo.PRM_TXT_RIT_KAIGO) %>></td>
</tr>
<tr>
<th><%= BaseVo.escapeHTML(cardVo.NAM_RITK_KAIGO) %></th>
<td><input type="text" name="<%= KaisyaMasterCardVo.PRM_TXT_RITK_KAIGO %>" value="<%= BaseVo.escapeHTML(cardVo.getTxtRitKKaigo()) %>" maxlength="<%= cardVo.LEN_RITK_KAIGO %>"<%= errClass(vo, KaisyaMasterCardVo.PRM_TXT_RITK_KAIGO) %>></td>
</tr>
<tr>
<th><%= BaseVo.escapeHTML(cardVo.NAM_RIT_KOSEI) %></th>
<td><input type="text" name="<%= KaisyaMasterCardVo.PRM_TXT_RIT_KOSEI %>" value="<%= BaseVo.escapeHTML(cardVo.getTxtRitKosei()) %>" maxlength="<%= cardVo.LEN_RIT_KOSEI %>"<%= errClass(vo, KaisyaMasterCardVo.PRM_TXT_RIT_KOSEI) %>></td>
</tr>
<tr>
<th><%= BaseVo.escapeHTML(cardVo.NAM_RITK_KOSEI) %></th>
<td><input type="text" name="<%= KaisyaMasterCardVo.PRM_TXT_RITK_KOSEI %>" value="<%= BaseVo.escapeHTML(cardVo.getTxtRitKKosei()) %>" maxlength="<%= cardVo.LEN_RITK_KOSEI %>"<%= errClass(vo, KaisyaMasterCardVo.PRM_TXT_RITK_KOSEI) %>></td>
</tr>
<tr>
<th><%= BaseVo.escapeHTML(cardVo.NAM_RIT_KOSEI_3) %></th>
<td><input type="text" name="<%= KaisyaMasterCardVo.PRM_TXT_RIT_KOSEI_3 %>" value="<%= BaseVo.escapeHTML(cardVo.getTxtRitKosei3()) %>" maxlength="<%= cardVo.LEN_RIT_KOSEI_3 %>"<%= errClass(vo, KaisyaMasterCardVo.PRM_TXT_RIT_KOSEI_3) %>></td>
</tr>
<tr>
<th><%= BaseVo.escapeHTML(cardVo.NAM_RITK_KOSEI_3) %></th>
<td><input type="text" name="<%= KaisyaMasterCardVo.PRM_TXT_RITK_KOSEI_3 %>" value="<%= BaseVo.escapeHTML(cardVo.getTxtRitKKosei3()) %>" maxlength="<%= cardVo.LEN_RITK_KOSEI_3 %>"<%= errClass(vo, KaisyaMasterCardVo.PRM_TXT_RITK_KOSEI_3) %>></td>
</tr>
<tr>
<th><%= BaseVo.escapeHTML(cardVo.NAM_KOSEI3_KBN) %></th>
<td><input type="text" name="<%= KaisyaMasterCardVo.PRM_TXT_KOSEI3_KBN %>" value="<%= BaseVo.escapeHTML(cardVo.getTxtKosei3Kbn()) %>" maxlength="<%= cardVo.LEN_KOSEI3_KBN %>"<%= errClass(vo, KaisyaMasterCardVo.PRM_TXT_KOSEI3_KBN) %>></td>
</tr>
<tr>
<th><%= BaseVo.escapeHTML(cardVo.NAM_KIKIN_KBN) %></th>
<td>
<select name="<%= KaisyaMasterCardVo.PRM_PLT_KIKIN_KBN %>">
<% for (String[] option : cardVo.aryPltKikinKbn) { %>
<option value="<%= BaseVo.escapeHTML(option[0]) %>"<%= option[0].equals(cardVo.getPltKikinKbn()) ? " selected" : "" %>><%= BaseVo.escapeHTML(option[1]) %></option>
<% } %>
</select>
</td>
</tr>
<tr>
<th><%= BaseVo.escapeHTML(cardVo.NAM_RIT_KIKIN) %></th>
<td><input type="text" name="<%= KaisyaMasterCardVo.PRM_TXT_RIT_KIKIN %>" value="<%= BaseVo.escapeHTML(cardVo.getTxtRitKikin()) %>" maxlength="<%= cardVo.LEN_RIT_KIKIN %>"<%= errClass(vo, KaisyaMasterCardVo.PRM_TXT_RIT_KIKIN) %>></td>
</tr>
<tr>
<th><%= BaseVo.escapeHTML(cardVo.NAM_RITK_KIKIN) %></th>
<td><input type="text" name="<%= KaisyaMasterCardVo.PRM_TXT_RITK_KIKIN %>" value="<%= BaseVo.escapeHTML(cardVo.getTxtRitKKikin()) %>" maxlength="<%= cardVo.LEN_RITK_KIKIN %>"<%= errClass(vo, KaisyaMasterCardVo.PRM_TXT_RITK_KIKIN) %>></td>
</tr>
<tr>
<th><%= BaseVo.escapeHTML(cardVo.NAM_RIT_KIKIN_3) %></th>
<td><input type="text" name="<%= KaisyaMasterCardVo.PRM_TXT_RIT_KIKIN_3 %>" value="<%= BaseVo.escapeHTML(cardVo.getTxtRitKikin3()) %>" maxlength="<%= cardVo.LEN_RIT_KIKIN_3 %>"<%= errClass(vo, KaisyaMasterCardVo.PRM_TXT_RIT_KIKIN_3) %>></td>
</tr>
<tr>
<th><%= BaseVo.escapeHTML(cardVo.NAM_RITK_KIKIN_3) %></th>
<td><input type="text" name="<%= KaisyaMasterCardVo.PRM_TXT_RITK_KIKIN_3 %>" value="<%= BaseVo.escapeHTML(cardVo.getTxtRitKKikin3()) %>" maxlength="<%= cardVo.LEN_RITK_KIKIN_3 %>"<%= errClass(vo, KaisyaMasterCardVo.PRM_TXT_RITK_KIKIN_3) %>></td>
</tr>
<tr>
<th><%= BaseVo.escapeHTML(cardVo.NAM_SYAHO_FUGO) %></th>
<td><input type="text" name="<%= KaisyaMasterCardVo.PRM_TXT_SYAHO_FUGO %>" value="<%= BaseVo.escapeHTML(cardVo.getTxtSyahoFugo()) %>" maxlength="<%= cardVo.LEN_SYAHO_FUGO %>"<%= errClass(vo, KaisyaMasterCardVo.PRM_TXT_SYAHO_FUGO) %>></td>
</tr>
<tr>
<th><%= BaseVo.escapeHTML(cardVo.NAM_SYAHO_KIGO) %></th>
<td><input type="text" name="<%= KaisyaMasterCardVo.PRM_TXT_SYAHO_KIGO %>" value="<%= BaseVo.escapeHTML(cardVo.getTxtSyahoKigo()) %>" maxlength="<%= cardVo.LEN_SYAHO_KIGO %>"<%= errClass(vo, KaisyaMasterCardVo.PRM_TXT_SYAHO_KIGO) %>></td>
</tr>
<tr>
<th><%= BaseVo.escapeHTML(cardVo.NAM_SYAHO_BANGO) %></th>
<td><input type="text" name="<%= KaisyaMasterCardVo.PRM_TXT_SYAHO_BANGO %>" value="<%= BaseVo.escapeHTML(cardVo.getTxtSyahoBango()) %>" maxlength="<%= cardVo.LEN_SYAHO_BANGO %>"<%= errClass(vo, KaisyaMasterCardVo.PRM_TXT_SYAHO_BANGO) %>></td>
</tr>
<tr>
<th><%= BaseVo.escapeHTML(cardVo.NAM_KENPO_JI_NO) %></th>
<td><input type="text" name="<%= KaisyaMasterCardVo.PRM_TXT_KENPO_JI_NO %>" value="<%= BaseVo.escapeHTML(cardVo.getTxtKenpoJiNo()) %>" maxlength="<%= cardVo.LEN_KENPO_JI_NO %>"<%= errClass(vo, KaisyaMasterCardVo.PRM_TXT_KENPO_JI_NO) %>></td>
</tr>
<tr>
<th><%= BaseVo.escapeHTML(cardVo.NAM_KIKIN_JI_NO) %></th>
<td><input type="text" name="<%= KaisyaMasterCardVo.PRM_TXT_KIKIN_JI_NO %>" value="<%= BaseVo.escapeHTML(cardVo.getTxtKikinJiNo()) %>" maxlength="<%= cardVo.LEN_KIKIN_JI_NO %>"<%= errClass(vo, KaisyaMasterCardVo.PRM_TXT_KIKIN_JI_NO) %>></td>
</tr>
<tr>
<th><%= BaseVo.escapeHTML(cardVo.NAM_KAI_BANK) %></th>
<td><input type="text" name="<%= KaisyaMasterCardVo.PRM_TXT_KAI_BANK %>" value="<%= BaseVo.escapeHTML(cardVo.getTxtKaiBank()) %>" maxlength="<%= cardVo.LEN_KAI_BANK %>"<%= errClass(vo, KaisyaMasterCardVo.PRM_TXT_KAI_BANK) %>></td>
</tr>
<tr>
<th><%= BaseVo.escapeHTML(cardVo.NAM_SERVER) %></th>
<td><input type="text" name="<%= KaisyaMasterCardVo.PRM_TXT_SERVER %>" value="<%= BaseVo.escapeHTML(cardVo.getTxtServer()) %>" maxlength="<%= cardVo.LEN_SERVER %>"<%= errClass(vo, KaisyaMasterCardVo.PRM_TXT_SERVER) %>></td>
</tr>
</table>
<% if (isNew) { %>
<button type="submit" name="cmd" value="S2017">登録</button>
<% } else if (cardVo.getMode() == 2) { %>
<button type="submit" name="cmd" value="S2018">更新</button>
<button type="submit" name="cmd" value="S2019">削除</button>
<% } %>
<button type="submit" name="cmd" value="S2015">新規</button>
</form>
<form method="post" action="<%= ctxPath %>/srv/">
<input type="hidden" name="procSeq" value="<%= procSeq %>">
<%= BaseVo.escapeHTML(cardVo.NAM_J_CODE) %> <input type="text" name="key1" value="">
<button type="submit" name="cmd" value="S2016">選択</button>
</form>
</body>
</html>
