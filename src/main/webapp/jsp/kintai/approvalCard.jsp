<%@ page contentType="text/html; charset=UTF-8" %>
<%@ page import="jp.brirevik.kintai.vo.ApprovalCardVo" %>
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
	ApprovalCardVo cardVo = (ApprovalCardVo) vo;
%>
<p><%= BaseVo.escapeHTML(cardVo.getLblKCode()) %> <%= BaseVo.escapeHTML(cardVo.getLblKName()) %> <%= BaseVo.escapeHTML(cardVo.getLblSectionName()) %></p>
<table>
<tr><th>対象日</th><td><%= BaseVo.escapeHTML(cardVo.getLblYear()) %>年<%= BaseVo.escapeHTML(cardVo.getLblMonth()) %>月<%= BaseVo.escapeHTML(cardVo.getLblDay()) %>日</td></tr>
<tr><th>勤務種別</th><td><%= BaseVo.escapeHTML(cardVo.getLblWorkType()) %></td></tr>
<tr><th>出社時刻</th><td><%= BaseVo.escapeHTML(cardVo.getLblStartTime()) %> <%= BaseVo.escapeHTML(cardVo.getLblLateReason()) %></td></tr>
<tr><th>退社時刻</th><td><%= BaseVo.escapeHTML(cardVo.getLblEndTime()) %> <%= BaseVo.escapeHTML(cardVo.getLblLeaveEarlyReason()) %></td></tr>
<tr><th>勤務時間</th><td><%= BaseVo.escapeHTML(cardVo.getLblWorkTime()) %></td></tr>
<tr><th>残業時間</th><td><%= BaseVo.escapeHTML(cardVo.getLblOverTime()) %></td></tr>
<tr><th>承認状態</th><td id="lblStatus"><%= BaseVo.escapeHTML(cardVo.getLblStatus()) %></td></tr>
</table>
<form method="post" action="<%= ctxPath %>/srv/">
<input type="hidden" name="procSeq" value="<%= procSeq %>">
<% if (cardVo.getApproval() == 1) { %>
<input type="hidden" name="<%= ApprovalCardVo.PRM_HID_K_CODE %>" value="<%= BaseVo.escapeHTML(cardVo.getHidKCode()) %>">
<input type="hidden" name="<%= ApprovalCardVo.PRM_HID_DATE %>" value="<%= BaseVo.escapeHTML(cardVo.getHidDate()) %>">
<input type="hidden" name="<%= ApprovalCardVo.PRM_HID_APPROVAL_LAYER %>" value="<%= BaseVo.escapeHTML(cardVo.getHidApprovalLayer()) %>">
<p><%= BaseVo.escapeHTML(cardVo.getLblApprovalLayer()) %></p>
<select name="<%= ApprovalCardVo.PRM_PLT_APPROVAL_REASON %>"><option value=""></option><%= options(cardVo.aryPltApprovalReason, cardVo.getPltApprovalReason()) %></select>
<%= BaseVo.escapeHTML(cardVo.NAM_APPROVAL_COMMENT) %>
<input type="text" name="<%= ApprovalCardVo.PRM_TXT_APPROVAL_COMMENT %>" value="" size="60" maxlength="<%= ApprovalCardVo.LEN_APPROVAL_COMMENT %>"<%= errClass(vo, ApprovalCardVo.PRM_TXT_APPROVAL_COMMENT) %>>
<button type="submit" name="cmd" value="K2127">承認</button>
<button type="submit" name="cmd" value="K2129">差戻</button>
<% } %>
<button type="submit" name="cmd" value="<%= BaseVo.escapeHTML(cardVo.getCmdMenuButton()) %>">メニュー</button>
</form>
<form method="post" action="<%= ctxPath %>/srv/">
<input type="hidden" name="procSeq" value="<%= procSeq %>">
社員コード <input type="text" name="key1" value="<%= BaseVo.escapeHTML(cardVo.getHidKCode()) %>">
対象日(yyyy/MM/dd) <input type="text" name="key2" value="<%= BaseVo.escapeHTML(cardVo.getHidDate()) %>">
<button type="submit" name="cmd" value="K2126">表示</button>
</form>
</body>
</html>
