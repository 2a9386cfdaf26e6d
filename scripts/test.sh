#!/usr/bin/env bash
# Builds the library and runs every test. The SMB tests need a share: this script installs
# Debian's samba when smbd is missing, starts smbd on 127.0.0.1 with a guest share in a
# temporary folder, hands its address to the tests as -Dsmb.root, and stops that smbd at the end.
set -euo pipefail
cd "$(dirname "$0")/.."
export PATH="$PATH:/usr/sbin:/sbin"

if ! command -v smbd >/dev/null; then
	apt-get update
	DEBIAN_FRONTEND=noninteractive apt-get install -y samba
fi

dir=$(mktemp -d)
mkdir -p "$dir/share" "$dir/private" "$dir/ncalrpc"
chmod 777 "$dir/share"
cat > "$dir/smb.conf" <<CONF
[global]
	interfaces = lo
	bind interfaces only = yes
	server min protocol = NT1
	map to guest = Bad User
	guest account = root
	lock directory = $dir
	state directory = $dir
	cache directory = $dir
	pid directory = $dir
	private dir = $dir/private
	ncalrpc dir = $dir/ncalrpc
	log file = $dir/log.smbd
	load printers = no
	disable spoolss = yes
[share]
	path = $dir/share
	guest ok = yes
	read only = no
CONF

stop_smbd() {
	for pidfile in "$dir"/smbd*.pid; do
		[ -f "$pidfile" ] && kill "$(cat "$pidfile")" 2>/dev/null || true
	done
	rm -rf "$dir"
}
trap stop_smbd EXIT

smbd -D -s "$dir/smb.conf"
for i in $(seq 1 60); do
	(exec 3<>/dev/tcp/127.0.0.1/445) 2>/dev/null && break
	[ "$i" = 60 ] && { echo "smbd did not listen on 127.0.0.1:445" >&2; cat "$dir/log.smbd" >&2; exit 1; }
	sleep 0.5
done

mvn -B verify -Dsmb.root=smb://127.0.0.1/share/
