-- Stand-in for the Effecta database (SQL Server) on the machine's PostgreSQL 15, for DOA mode:
-- the tables and the stored procedure that JalbenixFrameWork calls. Re-runnable; load it with
--   su postgres -c "psql -v ON_ERROR_STOP=1 -f -" < stubs/effecta-db.sql
-- and point the framework at it with
--   -DEffecta_DB_URL="jdbc:postgresql://127.0.0.1:5432/Effecta_QA_Latest?user=DB_USER&password=DB_PASSWORD"
DROP DATABASE IF EXISTS "Effecta_QA_Latest" WITH (FORCE);
DROP ROLE IF EXISTS "DB_USER";
CREATE ROLE "DB_USER" LOGIN PASSWORD 'DB_PASSWORD';
CREATE DATABASE "Effecta_QA_Latest" OWNER "DB_USER";
\connect "Effecta_QA_Latest"
SET ROLE "DB_USER";

CREATE TABLE CMasterKeys (
	KeyId integer PRIMARY KEY,
	KeyName varchar(200) NOT NULL
);

CREATE TABLE KeyValues_NonSAP (
	TestCaseId integer,
	DatasetNo integer,
	StepNo integer,
	ExecuteID varchar(50),
	TestProcId integer,
	KeyID integer REFERENCES CMasterKeys (KeyId),
	InstanceID integer,
	KeyValue varchar(4000),
	StatusMessage varchar(200),
	RunID integer
);

CREATE TABLE TestRunValidationDetails (
	RunId integer,
	SeqNo smallint,
	StepNo smallint,
	Validation varchar(4000),
	Description varchar(4000),
	Status varchar(20),
	InstanceId integer,
	Condition integer
);

-- pgjdbc turns {call ...} into a select, which calls this function
CREATE FUNCTION sp_qv_inserttestrunvalidationdetails(integer, smallint, smallint, varchar,
		varchar, varchar, integer, integer) RETURNS void LANGUAGE sql AS
	'INSERT INTO TestRunValidationDetails VALUES ($1, $2, $3, $4, $5, $6, $7, $8)';
