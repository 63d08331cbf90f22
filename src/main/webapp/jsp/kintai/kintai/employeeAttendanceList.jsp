<%@ page contentType="text/html; charset=UTF-8" %>
<%@ include file="/jsp/common/header.jspf" %>
<form method="post" action="<%= ctxPath %>/srv/">
<input type="hidden" name="procSeq" value="<%= procSeq %>">
<button type="submit" name="cmd" value="K1010">出勤簿一覧</button>
</form>
</body>
</html>
