<%@ page contentType="text/html; charset=UTF-8" %>
<%@ page import="jp.brirevik.mospcommon.system.vo.LaborAgreementCardVo" %>
<%@ include file="/jsp/common/header.jspf" %>
<%!
	/** 選択肢を出力する。 */
	String options(String[][] options, String value) {
		StringBuffer sb = new StringBuffer();
		if (options == null) {
			return "";
		}
		for (String[] option : options) {
			sb.append("<option value=\"").append(BaseVo.escapeHTML(option[0])).append("\"");
			sb.append(option[0].equals(value) ? " selected" : "").append(">");
			sb.append(BaseVo.escapeHTML(option[0])).append(" ").append(BaseVo.escapeHTML(option[1])).append("</option>");
		}
		return sb.toString();
	}
%>
<%
	LaborAgreementCardVo cardVo = (LaborAgreementCardVo) vo;
	boolean isNew = cardVo.getMode() == LaborAgreementCardVo.MODE_INSERT;
	String[][] aryAgreeType = {{"K_CODE", "社員"}, {"S_CODE", "所属"}, {"J_CODE", "事業所"}};
	String agreeType = cardVo.getHidAgreeType() == null ? "K_CODE" : cardVo.getHidAgreeType();
%>
<form method="post" action="<%= ctxPath %>/srv/">
<input type="hidden" name="procSeq" value="<%= procSeq %>">
<table>
<% if (isNew) { %>
<tr>
<th><%= BaseVo.escapeHTML(cardVo.NAM_OFFICE) %> / <%= BaseVo.escapeHTML(cardVo.NAM_STATION) %></th>
<td>
<select name="<%= LaborAgreementCardVo.PRM_PLT_J_CODE %>"><%= options(cardVo.aryPltJCode, cardVo.getPltJCode()) %></select>
<select name="<%= LaborAgreementCardVo.PRM_PLT_S_CODE %>"><%= options(cardVo.aryPltSCode, cardVo.getPltSCode()) %></select>
<button type="submit" name="cmd" value="S2519">社員検索</button>
</td>
</tr>
<tr>
<th><%= BaseVo.escapeHTML(cardVo.NAM_AGREE_TYPE) %></th>
<td><select name="<%= LaborAgreementCardVo.PRM_HID_AGREE_TYPE %>"<%= errClass(vo, LaborAgreementCardVo.PRM_HID_AGREE_TYPE) %>><%= options(aryAgreeType, agreeType) %></select></td>
</tr>
<tr>
<th><%= BaseVo.escapeHTML(cardVo.NAM_AGREE_CODE) %></th>
<td>
<select name="<%= LaborAgreementCardVo.PRM_PLT_AGREE_CODE %>" multiple size="6"<%= errClass(vo, LaborAgreementCardVo.PRM_PLT_AGREE_CODE) %>>
<optgroup label="<%= BaseVo.escapeHTML(cardVo.NAM_K_NAME) %>"><%= options(cardVo.aryPltKCode, cardVo.getPltAgreeCode()) %></optgroup>
<optgroup label="<%= BaseVo.escapeHTML(cardVo.NAM_STATION) %>"><%= options(cardVo.aryPltSCode, cardVo.getPltAgreeCode()) %></optgroup>
<optgroup label="<%= BaseVo.escapeHTML(cardVo.NAM_OFFICE) %>"><%= options(cardVo.aryPltJCode, cardVo.getPltAgreeCode()) %></optgroup>
</select>
</td>
</tr>
<% } else { %>
<tr>
<th><%= BaseVo.escapeHTML(cardVo.NAM_AGREE_CODE) %></th>
<td><input type="hidden" name="<%= LaborAgreementCardVo.PRM_PLT_AGREE_CODE %>" value="<%= BaseVo.escapeHTML(cardVo.getPltAgreeCode()) %>"><%= BaseVo.escapeHTML(cardVo.getPltAgreeCode()) %>
<%= cardVo.aryPltKCode != null && cardVo.aryPltKCode.length > 0 && cardVo.aryPltKCode[0][1] != null ? BaseVo.escapeHTML(cardVo.aryPltKCode[0][1]) : "" %></td>
</tr>
<tr>
<th><%= BaseVo.escapeHTML(cardVo.NAM_AGREE_TYPE) %></th>
<td><input type="hidden" name="<%= LaborAgreementCardVo.PRM_HID_AGREE_TYPE %>" value="<%= BaseVo.escapeHTML(agreeType) %>"><%= BaseVo.escapeHTML(agreeType) %></td>
</tr>
<% } %>
<tr>
<th><%= BaseVo.escapeHTML(cardVo.NAM_OVER_TIME_CODE) %></th>
<td><select name="<%= LaborAgreementCardVo.PRM_PLT_OVER_TIME_CODE %>"<%= errClass(vo, LaborAgreementCardVo.PRM_PLT_OVER_TIME_CODE) %>><%= options(cardVo.aryPltOverTimeCode, cardVo.getPltOverTimeCode()) %></select></td>
</tr>
<tr>
<th><%= BaseVo.escapeHTML(cardVo.NAM_WORK_ON_CODE) %></th>
<td><select name="<%= LaborAgreementCardVo.PRM_PLT_WORK_ON_CODE %>"<%= errClass(vo, LaborAgreementCardVo.PRM_PLT_WORK_ON_CODE) %>><%= options(cardVo.aryPltWorkOnCode, cardVo.getPltWorkOnCode()) %></select></td>
</tr>
<tr>
<th><%= BaseVo.escapeHTML(cardVo.NAM_DELETE) %></th>
<td><select name="<%= LaborAgreementCardVo.PRM_PLT_DELETE %>"><%= options(new String[][]{{"0", "有効"}, {"1", "無効"}}, cardVo.getPltDelete() == null ? "0" : cardVo.getPltDelete()) %></select></td>
</tr>
</table>
<% if (isNew) { %>
<button type="submit" name="cmd" value="S2517">登録</button>
<% } else { %>
<button type="submit" name="cmd" value="S2518">更新</button>
<% } %>
<button type="submit" name="cmd" value="S2515">新規</button>
</form>
<form method="post" action="<%= ctxPath %>/srv/">
<input type="hidden" name="procSeq" value="<%= procSeq %>">
<%= BaseVo.escapeHTML(cardVo.NAM_AGREE_CODE) %> <input type="text" name="key1" value="">
<%= BaseVo.escapeHTML(cardVo.NAM_AGREE_TYPE) %> <select name="key2"><%= options(aryAgreeType, "K_CODE") %></select>
<button type="submit" name="cmd" value="S2516">選択</button>
</form>
</body>
</html>
