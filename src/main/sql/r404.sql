-- Schema of the r404 loader, loaded by db/setup.sh into each of the three databases: the main one
-- (insert_r404 with 25 inputs, end_declaratie) and the secondaries conR404 and conR404Oracentr
-- (the copies, delete_all). Every function takes its parameters in the order of DbAccessImpl's
-- calls and returns a message and a type; type 0 means success.

create schema if not exists dec_serv;
create schema if not exists r404_loader;

create table if not exists dec_serv.erori
(
  id bigserial primary key,
  moment timestamp not null default now(),
  antet varchar,
  eroare varchar
);

create or replace function dec_serv.insert_error_auto(p_antet varchar, p_eroare varchar)
  returns varchar language plpgsql as $$
declare
  v_id bigint;
begin
  insert into dec_serv.erori (antet, eroare) values (p_antet, p_eroare) returning id into v_id;
  return 'eroarea ' || v_id || ' a fost stocata';
end $$;

create sequence if not exists r404_loader.r404_id_seq;

create table if not exists r404_loader.r404
(
  id bigint primary key,
  an varchar, luna varchar, denC varchar, cui varchar, RegComC varchar, adresaC varchar,
  codpC varchar, telC varchar, emailC varchar, denR varchar, cifR varchar, RegComR varchar,
  adresaR varchar, codpR varchar, telR varchar, emailR varchar, CalitC varchar, denG varchar,
  denM varchar, cifM varchar, jurM varchar, alteInf1 varchar, Moneda varchar, alteInf2 varchar,
  denS varchar,
  numar_inregistrare varchar, data_inregistrare varchar, data_incarcare varchar,
  tip_incarcare varchar
);

-- juris and entit rows belong to a declaration and are deleted with it
create table if not exists r404_loader.juris
(
  id bigserial primary key,
  id_r404 bigint not null references r404_loader.r404 on delete cascade,
  jur1 varchar, Val1_1 varchar, Val1_2 varchar, Val1_3 varchar, Val2 varchar, Val3 varchar,
  Val4 varchar, Val5 varchar, Val6 varchar, Val7 varchar, Val8 varchar
);

create table if not exists r404_loader.entit
(
  id bigserial primary key,
  id_r404 bigint not null references r404_loader.r404 on delete cascade,
  denE varchar, cifE varchar, jurE varchar, bifa1 varchar, bifa2 varchar, bifa3 varchar,
  bifa4 varchar, bifa5 varchar, bifa6 varchar, bifa7 varchar, bifa8 varchar, bifa9 varchar,
  bifa10 varchar, bifa11 varchar, bifa12 varchar, bifa13 varchar, naturaE varchar
);

-- Secondaries: stores the copy with the id and registration values that it is given ($26 to $30).
-- The declaration inserted last on a connection is kept in the setting r404.id_declaratie.
create or replace function r404_loader.insert_r404(varchar, varchar, varchar, varchar, varchar,
  varchar, varchar, varchar, varchar, varchar, varchar, varchar, varchar, varchar, varchar, varchar,
  varchar, varchar, varchar, varchar, varchar, varchar, varchar, varchar, varchar, bigint, varchar,
  varchar, varchar, varchar,
  out mesaj varchar, out tip integer) language plpgsql as $$
begin
  insert into r404_loader.r404 values ($26, $1, $2, $3, $4, $5, $6, $7, $8, $9, $10, $11, $12, $13,
    $14, $15, $16, $17, $18, $19, $20, $21, $22, $23, $24, $25, $27, $28, $29, $30);
  perform set_config('r404.id_declaratie', $26::text, false);
  mesaj := 'declaratia ' || $26 || ' a fost inserata';
  tip := 0;
end $$;

-- Main database: gives the declaration a new id and its registration values, then stores it.
create or replace function r404_loader.insert_r404(varchar, varchar, varchar, varchar, varchar,
  varchar, varchar, varchar, varchar, varchar, varchar, varchar, varchar, varchar, varchar, varchar,
  varchar, varchar, varchar, varchar, varchar, varchar, varchar, varchar, varchar,
  out mesaj varchar, out tip integer, out id_r404 bigint, out numar_inregistrare varchar,
  out data_inregistrare varchar, out data_incarcare varchar, out tip_incarcare varchar)
  language plpgsql as $$
begin
  id_r404 := nextval('r404_loader.r404_id_seq');
  numar_inregistrare := 'R404-' || id_r404;
  data_inregistrare := to_char(now(), 'YYYY-MM-DD HH24:MI:SS');
  data_incarcare := data_inregistrare;
  tip_incarcare := 'automat';
  select * into mesaj, tip from r404_loader.insert_r404($1, $2, $3, $4, $5, $6, $7, $8, $9, $10,
    $11, $12, $13, $14, $15, $16, $17, $18, $19, $20, $21, $22, $23, $24, $25, id_r404,
    numar_inregistrare, data_inregistrare, data_incarcare, tip_incarcare);
end $$;

-- conR404Oracentr: the juris row under the id given by conR404
create or replace function r404_loader.insert_juris(varchar, varchar, varchar, varchar, varchar,
  varchar, varchar, varchar, varchar, varchar, varchar, bigint,
  out mesaj varchar, out tip integer) language plpgsql as $$
begin
  insert into r404_loader.juris
    values ($12, nullif(current_setting('r404.id_declaratie', true), '')::bigint, $1, $2, $3, $4,
      $5, $6, $7, $8, $9, $10, $11);
  mesaj := 'juris ' || $12 || ' a fost inserat';
  tip := 0;
end $$;

-- conR404: the juris row under a new id
create or replace function r404_loader.insert_juris(varchar, varchar, varchar, varchar, varchar,
  varchar, varchar, varchar, varchar, varchar, varchar,
  out mesaj varchar, out tip integer, out id_juris bigint) language plpgsql as $$
begin
  id_juris := nextval('r404_loader.juris_id_seq');
  select * into mesaj, tip from r404_loader.insert_juris($1, $2, $3, $4, $5, $6, $7, $8, $9, $10,
    $11, id_juris);
end $$;

-- conR404Oracentr: the entit row under the id given by conR404
create or replace function r404_loader.insert_entit(varchar, varchar, varchar, varchar, varchar,
  varchar, varchar, varchar, varchar, varchar, varchar, varchar, varchar, varchar, varchar, varchar,
  varchar, bigint,
  out mesaj varchar, out tip integer) language plpgsql as $$
begin
  insert into r404_loader.entit
    values ($18, nullif(current_setting('r404.id_declaratie', true), '')::bigint, $1, $2, $3, $4,
      $5, $6, $7, $8, $9, $10, $11, $12, $13, $14, $15, $16, $17);
  mesaj := 'entit ' || $18 || ' a fost inserat';
  tip := 0;
end $$;

-- conR404: the entit row under a new id
create or replace function r404_loader.insert_entit(varchar, varchar, varchar, varchar, varchar,
  varchar, varchar, varchar, varchar, varchar, varchar, varchar, varchar, varchar, varchar, varchar,
  varchar,
  out mesaj varchar, out tip integer, out id_entit bigint) language plpgsql as $$
begin
  id_entit := nextval('r404_loader.entit_id_seq');
  select * into mesaj, tip from r404_loader.insert_entit($1, $2, $3, $4, $5, $6, $7, $8, $9, $10,
    $11, $12, $13, $14, $15, $16, $17, id_entit);
end $$;

-- Deletes declaration $1 with its juris and entit rows.
create or replace function r404_loader.delete_all(bigint,
  out mesaj varchar, out tip integer) language plpgsql as $$
declare
  v_randuri bigint;
begin
  delete from r404_loader.r404 where id = $1;
  get diagnostics v_randuri = row_count;
  mesaj := 'declaratia ' || $1 || ': ' || v_randuri || ' rand(uri) sterse';
  tip := 0;
end $$;

-- Ends the declaration loaded on this connection; type 4 when none was.
create or replace function r404_loader.end_declaratie(p_err integer,
  out mesaj varchar, out tip integer) language plpgsql as $$
declare
  v_id bigint := nullif(current_setting('r404.id_declaratie', true), '')::bigint;
begin
  if v_id is null then
    mesaj := 'nicio declaratie incarcata pe aceasta conexiune';
    tip := 4;
    return;
  end if;
  perform set_config('r404.id_declaratie', '', false);
  select 'declaratia ' || id || ', numar ' || numar_inregistrare
    || case when p_err < 0 then ' respinsa (eroare ' || p_err || ')' else ' incarcata' end
    into mesaj from r404_loader.r404 where id = v_id;
  tip := 0;
end $$;
