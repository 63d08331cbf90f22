<%@ page contentType="text/html; charset=UTF-8" %>
<%@ page import="jp.brirevik.kintai.system.vo.YukyuInformationCardVo" %>
<%@ include file="/jsp/common/header.jspf" %>
<%!
	/** プルダウンを出力する。 */
	String select(BaseVo vo, String name, String[][] options, String value) {
		StringBuffer sb = new StringBuffer();
		sb.append("<select name=\"").append(name).append("\"").append(errClass(vo, name)).append(">");
		for (String[] option : options) {
			sb.append("<option value=\"").append(BaseVo.escapeHTML(option[0])).append("\"");
			sb.append(option[0].equals(value) ? " selected" : "").append(">");
			sb.append(BaseVo.escapeHTML(option[1])).append("</option>");
		}
		sb.append("</select>");
		return sb.toString();
	}
%>
<%
	YukyuInformationCardVo cardVo = (YukyuInformationCardVo) vo;
	String[] aryStandard = cardVo.getAryTxtStandard();
	String[] aryInfo = cardVo.getAryTxtInfo();
	String[] aryDays = cardVo.getAryTxtDays();
%>
<form method="post" action="<%= ctxPath %>/srv/">
<input type="hidden" name="procSeq" value="<%= procSeq %>">
<table>
<tr><th><%= BaseVo.escapeHTML(cardVo.NAM_CF_MONTH) %></th><td><%= select(vo, YukyuInformationCardVo.PRM_PLT_CF_MONTH, cardVo.aryPltCFMonth, cardVo.getPltCFMonth()) %>月</td></tr>
<tr><th><%= BaseVo.escapeHTML(cardVo.NAM_CF_DAYS) %></th><td><input type="text" name="<%= YukyuInformationCardVo.PRM_TXT_CF_DAYS %>" value="<%= BaseVo.escapeHTML(cardVo.getTxtCFDays()) %>" size="4" maxlength="<%= cardVo.LEN_DAYS %>"<%= errClass(vo, YukyuInformationCardVo.PRM_TXT_CF_DAYS) %>>日</td></tr>
<tr><th><%= BaseVo.escapeHTML(cardVo.NAM_CF_KBN) %></th><td><%= select(vo, YukyuInformationCardVo.PRM_PLT_CF_KBN, cardVo.aryPltCFKbn, cardVo.getPltCFKbn()) %></td></tr>
<tr><th><%= BaseVo.escapeHTML(cardVo.NAM_SUPPLY_MODEL) %></th><td><%= select(vo, YukyuInformationCardVo.PRM_PLT_SUPPLY_MODEL, cardVo.aryPltSupplyModel, cardVo.getPltSupplyModel()) %></td></tr>
</table>
<table>
<tr><th><%= BaseVo.escapeHTML(cardVo.NAM_STANDARD) %></th><th><%= BaseVo.escapeHTML(cardVo.NAM_INFO) %></th><th><%= BaseVo.escapeHTML(cardVo.NAM_DAYS) %></th></tr>
<% for (int i = 0; i < aryStandard.length; i++) { %>
<tr>
<td><input type="text" name="<%= YukyuInformationCardVo.PRM_TXT_STANDARD %>" value="<%= BaseVo.escapeHTML(aryStandard[i]) %>" size="4" maxlength="<%= cardVo.LEN_STANDARD %>"<%= errClass(vo, YukyuInformationCardVo.PRM_TXT_STANDARD + i) %>></td>
<td><input type="text" name="<%= YukyuInformationCardVo.PRM_TXT_INFO %>" value="<%= BaseVo.escapeHTML(aryInfo[i]) %>" maxlength="<%= cardVo.LEN_INFO %>"<%= errClass(vo, YukyuInformationCardVo.PRM_TXT_INFO + i) %>></td>
<td><input type="text" name="<%= YukyuInformationCardVo.PRM_TXT_DAYS %>" value="<%= BaseVo.escapeHTML(aryDays[i]) %>" size="4" maxlength="<%= cardVo.LEN_DAYS %>"<%= errClass(vo, YukyuInformationCardVo.PRM_TXT_DAYS + i) %>></td>
</tr>
<% } %>
</table>
<button type="submit" name="cmd" value="S2708">更新</button>
</form>
</body>
</html>
