<%@ page contentType="text/html; charset=UTF-8" %>
<%@ page import="jp.brirevik.kintai.workflow.vo.OverTimeRequestCardVo" %>
<%@ include file="/jsp/common/header.jspf" %>
<%!
	/** プルダウンの選択肢を出力する。 */
	String options(String[][] ary, String selected) {
		StringBuffer sb = new StringBuffer();
		if (ary == null) {
			return "";
		}
		for (String[] row : ary) {
			sb.append("<option value=\"").append(BaseVo.escapeHTML(row[0])).append("\"");
			if (row[0] != null && row[0].equals(selected)) {
				sb.append(" selected");
			}
			sb.append(">").append(BaseVo.escapeHTML(row[1])).append("</option>");
		}
		return sb.toString();
	}
%>
<%
	OverTimeRequestCardVo cardVo = (OverTimeRequestCardVo) vo;
	// モード 0:新規 1:下書 2:申請済 3:承認済 4:差戻
	int mode = cardVo.getMode();
	boolean isNew = mode == 0;
	boolean canEdit = mode == 0 || mode == 1 || mode == 4;
%>
<p><%= BaseVo.escapeHTML(cardVo.getLblKCode()) %> <%= BaseVo.escapeHTML(cardVo.getLblKName()) %> <%= BaseVo.escapeHTML(cardVo.getLblSectionName()) %></p>
<form method="post" action="<%= ctxPath %>/srv/">
<input type="hidden" name="procSeq" value="<%= procSeq %>">
<input type="hidden" name="<%= OverTimeRequestCardVo.PRM_HID_VOUCHER %>" value="<%= BaseVo.escapeHTML(cardVo.getHidVoucher()) %>">
<table>
<tr>
<th><%= BaseVo.escapeHTML(cardVo.NAM_REQUEST_DATE) %></th>
<td>
<% if (isNew) { %>
<select name="<%= OverTimeRequestCardVo.PRM_PLT_REQUEST_YEAR %>"<%= errClass(vo, OverTimeRequestCardVo.PRM_PLT_REQUEST_YEAR) %>><%= options(cardVo.aryPltYear, cardVo.getPltRequestYear()) %></select>年
<select name="<%= OverTimeRequestCardVo.PRM_PLT_REQUEST_MONTH %>"><%= options(cardVo.aryPltMonth, cardVo.getPltRequestMonth()) %></select>月
<select name="<%= OverTimeRequestCardVo.PRM_PLT_REQUEST_DAY %>"><%= options(cardVo.aryPltDay, cardVo.getPltRequestDay()) %></select>日
<% } else { %>
<%= BaseVo.escapeHTML(cardVo.getPltRequestYear()) %>年<%= BaseVo.escapeHTML(cardVo.getPltRequestMonth()) %>月<%= BaseVo.escapeHTML(cardVo.getPltRequestDay()) %>日
<% } %>
</td>
</tr>
<tr>
<th><%= BaseVo.escapeHTML(cardVo.NAM_OVER_TIME) %></th>
<td>
<% if (!canEdit) { %>
<%= BaseVo.escapeHTML(cardVo.getPltHour()) %>時<%= BaseVo.escapeHTML(cardVo.getPltMin()) %>分
<% } else { %>
<select name="<%= OverTimeRequestCardVo.PRM_PLT_HOUR %>"<%= errClass(vo, OverTimeRequestCardVo.PRM_PLT_HOUR) %>><%= options(cardVo.aryPltHour, cardVo.getPltHour()) %></select>時
<select name="<%= OverTimeRequestCardVo.PRM_PLT_MIN %>"<%= errClass(vo, OverTimeRequestCardVo.PRM_PLT_MIN) %>><%= options(cardVo.aryPltMin, cardVo.getPltMin()) %></select>分
<% } %>
</td>
</tr>
<tr>
<th><%= BaseVo.escapeHTML(cardVo.NAM_REASON) %></th>
<td><% if (!canEdit) { %><%= cardVo.getTxtReason() %><% } else { %><input type="text" name="<%= OverTimeRequestCardVo.PRM_TXT_REASON %>" value="<%= cardVo.getTxtReason() %>" size="60" maxlength="<%= OverTimeRequestCardVo.LEN_REASON %>"<%= errClass(vo, OverTimeRequestCardVo.PRM_TXT_REASON) %>><% } %></td>
</tr>
<% if (!isNew) { %>
<tr><th>申請状況</th><td id="lblStatus"><%= BaseVo.escapeHTML(cardVo.getLblStatus()) %></td></tr>
<tr><th>承認者</th><td><%= BaseVo.escapeHTML(cardVo.getLblApprover()) %></td></tr>
<tr><th>コメント</th><td><%= cardVo.getLblComment() %></td></tr>
<% } %>
</table>
<% if (canEdit) { %>
<%-- key1: 0=申請、5=下書 --%>
<label><input type="radio" name="key1" value="0" checked>申請</label>
<label><input type="radio" name="key1" value="5">下書</label>
<button type="submit" name="cmd" value="<%= isNew ? "K1417" : "K1418" %>"><%= isNew ? "登録" : "更新" %></button>
<% } %>
<% if (!isNew && mode != 3) { %>
<button type="submit" name="cmd" value="K1419">取消</button>
<% } %>
<button type="submit" name="cmd" value="K1415">新規</button>
</form>
<form method="post" action="<%= ctxPath %>/srv/">
<input type="hidden" name="procSeq" value="<%= procSeq %>">
伝票番号 <input type="text" name="key1" value="<%= BaseVo.escapeHTML(cardVo.getHidVoucher()) %>">
<button type="submit" name="cmd" value="K1416">表示</button>
</form>
</body>
</html>
