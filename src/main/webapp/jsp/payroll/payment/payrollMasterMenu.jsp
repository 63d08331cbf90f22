<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/jsp/common/header.jspf" %>
<form method="post" action="<%= ctxPath %>/srv/">
<input type="hidden" name="procSeq" value="<%= procSeq %>">
<ul>
<li><button type="submit" name="cmd" value="P7010">明細項目</button></li>
<li><button type="submit" name="cmd" value="P9020">取込設定</button></li>
</ul>
</form>
</body>
</html>
