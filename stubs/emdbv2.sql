-- Stand-in for the original database server on PostgreSQL: database emdbv2 with its systems, users and the procedures of PKGDENGLU2.
DROP DATABASE IF EXISTS emdbv2 WITH (FORCE);
CREATE DATABASE emdbv2;
\c emdbv2
CREATE TABLE xitong(xtbh varchar(10) PRIMARY KEY, xtmc varchar(50));
INSERT INTO xitong VALUES ('01', '人事系统'), ('02', '财务系统');
CREATE TABLE yonghu(yonghubh varchar(20) PRIMARY KEY, yonghum varchar(50), yonghumm varchar(50), bianhao varchar(20));
INSERT INTO yonghu VALUES ('1001', '张三', '123', '01'), ('1002', '李四', '456', '02');
CREATE SCHEMA pkgdenglu2;
CREATE FUNCTION pkgdenglu2.usp_g_db(OUT code int, OUT msg varchar, OUT rc refcursor) AS $$
BEGIN
	code := 0; msg := '';
	OPEN rc FOR SELECT xtbh "XTBH", xtmc "XTMC" FROM xitong ORDER BY xtbh;
END $$ LANGUAGE plpgsql;
CREATE FUNCTION pkgdenglu2.usp_g_yonghugh1(gh varchar, xtbh varchar, OUT code int, OUT msg varchar, OUT rc refcursor) AS $$
BEGIN
	code := 0; msg := '';
	OPEN rc FOR SELECT y.yonghubh "YONGHUBH", y.yonghum "YONGHUM", y.yonghumm "YONGHUMM", y.bianhao "BIANHAO"
		FROM (SELECT 1) one LEFT JOIN yonghu y ON y.yonghubh = gh;
END $$ LANGUAGE plpgsql;
