#!/usr/bin/env bash
# git merge driver for tools/out-of-build.txt (a list that only shrinks): keeps the lines that
# both sides kept. Set up with: git config merge.shrinklist.driver 'bash tools/merge-list.sh %O %A %B'
# and the attribute 'tools/out-of-build.txt merge=shrinklist' in .git/info/attributes.
set -eu
grep -Fxf "$3" "$2" > "$2.merged" || true
mv "$2.merged" "$2"
